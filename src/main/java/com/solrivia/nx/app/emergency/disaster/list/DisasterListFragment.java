/*
 * Shows the current account's disaster-reduction plans as a list and opens a plan's detail
 * fragment when an item is tapped. onViewCreated sets up the top bar, the empty view, the adapter
 * and the RecyclerView, then calls request(). request() observes the repository LiveData and
 * switches the empty view between loading, error and empty-result states. The nested Adapter turns
 * each plan's numeric status into a label and shows it with the plan's name and begin date.
 */
package com.solrivia.nx.app.emergency.disaster.list;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.databinding.BaseRecyclerFragmentBinding;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.core.domain.http.emergency.DisasterPlanBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.EmergencyRepository;

@Route(path = "/disaster/list/fragment")
public class DisasterListFragment extends BaseFragment {

    private BaseRecyclerFragmentBinding mBinding;
    private EmergencyRepository mRepository;
    private QMUIEmptyView mEmptyView;
    private Adapter mAdapter;

    public DisasterListFragment() {
        // The repository is looked up in the constructor, so it is ready before onViewCreated
        // triggers the first request.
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
        mBinding.topBarLayout.setTitle("计划");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });

        Context context = getContext();
        mEmptyView = new QMUIEmptyView(context);
        mAdapter = new Adapter();
        // BaseQuickAdapter shows this view only while its data list is empty, so the loading and
        // error states set in request() are visible only when there are no rows.
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            DisasterPlanBean planBean = mAdapter.getItem(position);
            // The path must match the detail fragment's @Route, and the plan id travels as the int
            // extra "disaster_id".
            startFragment((QMUIFragment) ARouter.getInstance().build("/disaster/detail/fragment")
                    .withInt("disaster_id", planBean.getId())
                    .navigation());
        });

        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);

        request();
    }

    private void request() {
        mRepository.listOwnDisasterPlan().observe(this, listStateData -> {
            switch (listStateData.getState()) {
                case ERROR:
                    // The retry button calls request() again, which starts a fresh repository
                    // query and observation.
                    mEmptyView.show(false, getString(R.string.load_failed), listStateData.getMessage(), "点击重试", v -> request());
                    break;
                case SUCCESS:
                    // The empty view is prepared before the data is set, so it reads as an "empty
                    // data" message only if the returned list has no items.
                    mEmptyView.show(false, "数据为空", "当前账号暂无关联的减灾防灾计划", "点击重试", v -> request());
                    mAdapter.setNewData(listStateData.getData());
                    break;
                case LOADING:
                    mEmptyView.show(true);
                    break;
            }
        });
    }

    static class Adapter extends BaseQuickAdapter<DisasterPlanBean, BaseViewHolder> {

        Adapter() {
            super(R.layout.disaster_pager_plan_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, DisasterPlanBean item) {
            // Only status codes 1, 2 and 3 map to labels. Any other value leaves statusStr empty,
            // so the row shows just the status prefix. For example, status 2 yields the second
            // label.
            int status = item.getStatus();
            String statusStr = "";
            switch (status) {
                case 1:
                    statusStr = "未开启";
                    break;
                case 2:
                    statusStr = "进行中";
                    break;
                case 3:
                    statusStr = "已结束";
                    break;
            }
            helper.setText(R.id.tv_title_0, "名称：" + item.getName())
                    .setText(R.id.tv_title_1, "状态：" + statusStr)
                    .setText(R.id.tv_title_2, "开始时间：" + item.getBeginDate());
        }
    }
}
