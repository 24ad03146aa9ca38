/*
 * Shows the soldier list screen: a top bar with a back button, plus tabs over a ViewPager holding
 * four SoldierPage views, one for each CivilRepository.SoldierType. All pages share one click
 * listener that opens the detail route, passing the type and bean as serializable arguments that
 * the detail fragment's injector reads back by the same keys. onCreateView must run before
 * onViewCreated, because it sets the binding that onViewCreated and initPager use.
 */
package com.solrivia.nx.app.civil.soldier;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.solrivia.nx.app.civil.R;
import com.solrivia.nx.app.civil.databinding.SoldierFragmentBinding;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.base.BaseTabPagerFragment;
import com.solrivia.nx.core.repository.CivilRepository;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/soldier/list/fragment")
public class SoldierFragment extends BaseFragment {

    private SoldierFragmentBinding mBinding;

    @Override
    protected View onCreateView() {
        // Inflates with no parent and attachToRoot false, since the base fragment attaches the
        // returned root itself.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.soldier_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // 顶部标题栏
        mBinding.topBarLayout.setDefaultSkinAttr("bottomSeparator", R.color.soldier_topbar_background);
        mBinding.topBarLayout.setDefaultSkinAttr("background", R.color.soldier_topbar_background);
        mBinding.topBarLayout.setTitle("拥军拥属");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        List<BaseTabPagerFragment.Page> pages = new ArrayList<>();

        // Key names must match those the detail fragment's injector reads: soldier_type and
        // soldier_bean.
        SoldierPage.OnItemClickListener onItemClickListener = (type, bean) -> startFragment(
                (QMUIFragment) ARouter.getInstance()
                        .build("/soldier/info/fragment")
                        .withSerializable("soldier_type", type)
                        .withSerializable("soldier_bean", bean)
                        .navigation()
        );

        // The order of adds fixes the tab order: active duty, veteran, disabled, sacrificed.
        pages.add(new SoldierPage(this, CivilRepository.SoldierType.ActiveDuty, onItemClickListener));
        pages.add(new SoldierPage(this, CivilRepository.SoldierType.Veteran, onItemClickListener));
        pages.add(new SoldierPage(this, CivilRepository.SoldierType.Disabled, onItemClickListener));
        pages.add(new SoldierPage(this, CivilRepository.SoldierType.Sacrificed, onItemClickListener));

        initPager(pages);
    }

    private void initPager(List<BaseTabPagerFragment.Page> pages) {
        // A limit of 4 is at least 3, the most other pages there can be with four pages, so the
        // pager keeps every page attached once created.
        mBinding.viewPager.setOffscreenPageLimit(4);
        mBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public CharSequence getPageTitle(int position) {
                return pages.get(position).getTitle();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so the identity check
                // matches it.
                return view == object;
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View contentView = pages.get(position).getContent();
                container.addView(contentView);
                return contentView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                // Removes the view held by the page at this position, not the passed object; both
                // are the same view as long as getContent returns it.
                container.removeView(pages.get(position).getContent());
            }
        });

        // The tabs take their labels from getPageTitle, that is, each page's getTitle.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }
}
