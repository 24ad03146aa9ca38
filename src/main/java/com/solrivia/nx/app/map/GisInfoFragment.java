/*
 * Shows a titled, scrollable list of title/text rows, reached through the /gis_info/fragment
 * route. Arguments are injected in onCreate, before any view exists, so that onViewCreated can put
 * mTitle in the top bar and hand mItems to a TitleTextAdapter in a vertical list. The back button
 * pops this fragment off the stack.
 */
package com.solrivia.nx.app.map;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.databinding.BaseRecyclerPrimaryBgFragmentBinding;

import java.util.List;

@Route(path = "/gis_info/fragment")
public class GisInfoFragment extends BaseFragment {
    private BaseRecyclerPrimaryBgFragmentBinding mBinding;

    /**
     * Package-private so the injector in the same package can assign these two fields from the
     * arguments bundle.
     */
    String mTitle;
    List<TitleTextItem> mItems;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before onViewCreated reads mTitle and mItems.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout
                .base_recycler_primary_bg_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle(mTitle);
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        TitleTextAdapter adapter = new TitleTextAdapter();
        // Receives the injected list as it is; it remains unset if no serialization service parsed
        // it.
        adapter.setNewData(mItems);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
    }

}
