/*
 * Base screen with a top bar over tabs bound to a ViewPager whose pages are ready-made views.
 * Subclasses call initPager after the view exists, with a list of Page title and view pairs. The
 * pager adds and removes those same views as pages come into and out of range, and
 * setupWithViewPager builds the tabs from the page titles.
 */
package com.solrivia.nx.app.core.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.solrivia.nx.app.core.R;
import com.solrivia.nx.app.core.databinding.BaseTabPagerFragmentBinding;

import java.util.List;

public abstract class BaseTabPagerFragment extends BaseFragment implements ITopBarInit {
    protected BaseTabPagerFragmentBinding mBinding;

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_tab_pager_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        mBinding.topBarLayout.setTitle(getTopBarTitle());
        if (topBarLeftIsBack()) {
            mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        }
    }

    /**
     * Keeps up to four pages on each side of the current one attached; pages further away are
     * removed and added back from the list when scrolled to again. The list is read live, so
     * changing it after this call needs the adapter to be notified.
     */
    protected void initPager(final List<Page> pages) {
        mBinding.viewPager.setOffscreenPageLimit(4);
        mBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object o) {
                // Each page's key object is the view itself, as returned by instantiateItem.
                return view == o;
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pages.get(position).getTitle();
            }

            @NonNull
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = pages.get(position).getContent();
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
                container.removeView(pages.get(position).getContent());
            }
        });

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    public static class Page {
        private String mTitle;
        private View mContent;

        public Page(String title, View content) {
            mTitle = title;
            mContent = content;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public View getContent() {
            return mContent;
        }

        public void setContent(View content) {
            mContent = content;
        }
    }
}
