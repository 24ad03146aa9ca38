/*
 * Lists emergency supplies stock filtered by a parent supplies type. After the view is built, it
 * loads the parent type list. On success it loads stock for the first type and adds a top-right
 * button that opens a bottom sheet of all types. Picking a type records its index and reloads
 * stock for it. mLiveData holds the current stock query so its observer can be removed before a
 * new query starts, and mCheckIndex keeps the sheet's checked row in step with the type being
 * shown.
 */
package com.solrivia.nx.app.emergency.supplies;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.databinding.BaseRecyclerFragmentBinding;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.http.emergency.SuppliesStock;
import com.solrivia.nx.core.domain.http.emergency.SuppliesType;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.EmergencyRepository;

import java.util.List;

@Route(path = "/emergency/supplies/fragment")
public class SuppliesFragment extends BaseFragment {

    private BaseRecyclerFragmentBinding mBinding;
    private SuppliesAdapter mAdapter;
    private QMUIEmptyView mEmptyView;
    /**
     * The current stock query, kept so that loadSuppliesStock can detach its observer before
     * replacing it.
     */
    private LiveData<StateData<List<SuppliesStock>>> mLiveData;
    private EmergencyRepository mRepository;
    /**
     * The index into the type list of the type whose stock is shown. It starts at 0 to match the
     * first type, which is loaded automatically.
     */
    private int mCheckIndex = 0;

    public SuppliesFragment() {
        mRepository = RepositoryManager.getInstance().getRepository(EmergencyRepository.class);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_recycler_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        Context context = getContext();
        mEmptyView = new QMUIEmptyView(context);
        mAdapter = new SuppliesAdapter();
        mAdapter.setEmptyView(mEmptyView);

        RecyclerView recyclerView = mBinding.recyclerView;
        mBinding.topBarLayout.setTitle(getString(R.string.emergency_supplies_title));
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        loadSuppliesTypeList();
    }

    private void loadSuppliesTypeList() {
        mRepository.listParentSuppliesType().observe(this, listStateData -> {
            switch (listStateData.getState()) {
                case SUCCESS:
                    if (listStateData.getData().size() > 0) {
                        mCheckIndex = 0;
                        loadSuppliesStock(listStateData.getData().get(0));
                        // The click listener captures this result's type list, so the sheet offers
                        // exactly the types that were loaded.
                        mBinding.topBarLayout.addRightTextButton(R.string.select_type, R.id.btn_top_right).setOnClickListener(v -> {
                            showBottomSheet(listStateData.getData());
                        });
                    } else {
                        // With no types, no stock query is made and the empty view explains why.
                        mEmptyView.show(getString(R.string.not_have_data), "物资类型为空");
                    }
                    break;
                case LOADING:
                    mEmptyView.show(true);
                    // Clearing the data makes the adapter fall back to the empty view, so the
                    // loading spinner becomes visible.
                    mAdapter.setNewData(null);
                    break;
                case ERROR:
                    mEmptyView.show(getString(R.string.load_failed), listStateData.getMessage());
                    mAdapter.setNewData(null);
                    break;
            }
        });
    }

    private void showBottomSheet(List<SuppliesType> list) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
        builder.setGravityCenter(false)
                .setTitle("请选择物资类型")
                .setAllowDrag(true)
                .setNeedRightMark(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    // The sheet position equals the index in list because the items are added in
                    // list order in the loop below.
                    mCheckIndex = position;
                    loadSuppliesStock(list.get(position));
                    dialog.dismiss();
                })
                .setCheckedIndex(mCheckIndex);
        for (SuppliesType item : list) {
            builder.addItem(item.getName());
        }
        builder.build().show();
    }

    private void loadSuppliesStock(SuppliesType suppliesType) {
        // Detaching the old query keeps a late result for an earlier type from overwriting the
        // list. For example, if type A is chosen and then type B, A's observer is already removed
        // when A's data arrives.
        if (mLiveData != null) {
            mLiveData.removeObservers(this);
        }
        mLiveData = mRepository.listEmergencySuppliesStock(suppliesType.getId());
        mLiveData.observe(this, listStateData -> {
            switch (listStateData.getState()) {
                case SUCCESS:
                    // The message names the chosen type and is set before the data, so it appears
                    // only when that type's stock list comes back empty.
                    mEmptyView.show(getString(R.string.not_have_data), "\"" + suppliesType.getName() + "\"类型物资列表为空");
                    mAdapter.setNewData(listStateData.getData());
                    break;
                case LOADING:
                    mEmptyView.show(true);
                    mAdapter.setNewData(null);
                    break;
                case ERROR:
                    // On failure the list is cleared so the error message in the empty view is
                    // shown instead of stale stock from a previous type.
                    mEmptyView.show(getString(R.string.load_failed), listStateData.getMessage());
                    mAdapter.setNewData(null);
                    break;
            }
        });
    }
}
