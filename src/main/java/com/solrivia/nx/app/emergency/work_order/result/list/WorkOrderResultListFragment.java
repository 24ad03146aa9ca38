/*
 * Shows every uploaded result record of one work order, using an id that ARouter injects from the
 * route arguments. onCreate runs the injection, so mWorkOrderId is set before onViewCreated builds
 * the list and observes the repository's LiveData for that id. Loading and error states go to the
 * adapter's empty view, and on success the record list replaces the adapter's data.
 */
package com.solrivia.nx.app.emergency.work_order.result.list;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.R;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.databinding.BaseRecyclerFragmentBinding;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.EmergencyRepository;

import java.util.Objects;

@Route(path = "/emergency/work_order_result_list/fragment")
public class WorkOrderResultListFragment extends BaseFragment {
    private BaseRecyclerFragmentBinding mBinding;
    private QMUIEmptyView mEmptyView;
    private ResultAdapter mAdapter;
    private EmergencyRepository mRepository =
            RepositoryManager.getInstance().getRepository(EmergencyRepository.class);

    /**
     * Package-private so the injector class in this package can assign it; it stays 0 until
     * injection runs.
     */
    int mWorkOrderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.base_recycler_fragment, null,
                false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle("上传结果查看");
        mBinding.topBarLayout.addLeftBackImageButton()
                .setOnClickListener(v -> popBackStack());
        mAdapter = new ResultAdapter();
        mEmptyView = new QMUIEmptyView(Objects.requireNonNull(getContext()));
        mAdapter.setEmptyView(mEmptyView);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);

        // The query starts once per view creation, and its states are observed against this
        // fragment's lifecycle.
        mRepository.listAlarmWorkOrderResult(mWorkOrderId).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    mEmptyView.show(true);
                    break;
                case ERROR:

                    mEmptyView.show(getString(com.solrivia.nx.app.emergency.R.string.load_failed), data.getMessage());
                    break;
                case SUCCESS:
                    // This message is seen only when the record list is empty, since the adapter
                    // shows its empty view only then.
                    mEmptyView.show("暂无上传记录", null);
                    mAdapter.setNewData(data.getData().getRecordList());
                    break;
            }
        });
    }
}
