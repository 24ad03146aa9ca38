/*
 * Shows one inspection plan, loaded by the plan id passed as an argument, and lets the user start
 * it. onCreate injects mPlanId, and onViewCreated builds the adapters and the loading popup.
 * request() then observes the repository's LiveData and fills the info list and the item list on
 * success. The "start plan" button added on success calls execute(), which shows a blocking popup
 * while the plan starts and pops back when it succeeds.
 */
package com.solrivia.nx.app.inspection.plan.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.inspection.R;
import com.solrivia.nx.app.inspection.databinding.InspectionDetailFragmentBinding;
import com.solrivia.nx.core.domain.http.inspection.PlanDetailBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.InspectionRepository;

import java.util.Objects;

/**
 * PlanListFragment builds this fragment through this route path and passes the "plan_id" argument.
 */
@Route(path = "/inspection/plan/detail/fragment")
public class PlanDetailFragment extends BaseFragment {

    // Filled from the "plan_id" argument by the ARouter syringe
    int mPlanId;
    private InspectionRepository mRepository = RepositoryManager.getInstance().getRepository(InspectionRepository.class);
    private InspectionDetailFragmentBinding mBinding;
    private TitleTextAdapter mInfoAdapter;
    private PlanItemAdapter mItemAdapter;
    private LoadingPopupView mLoadingPopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, because request() reads mPlanId; without injection it
        // stays 0.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.inspection_detail_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        mBinding.topBarLayout.setTitle("计划详情");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        mInfoAdapter = new TitleTextAdapter();
        mItemAdapter = new PlanItemAdapter();
        // Back press and outside touch cannot dismiss the popup, so it stays until execute()
        // receives SUCCESS or ERROR.
        mLoadingPopup = new XPopup.Builder(Objects.requireNonNull(getContext()))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading();


        mBinding.recyclerInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerItem.setLayoutManager(new LinearLayoutManager(getContext()));

        mBinding.recyclerInfo.setAdapter(mInfoAdapter);
        mBinding.recyclerItem.setAdapter(mItemAdapter);

        // Runs after both adapters are attached, so the SUCCESS branch can fill them directly.
        request();
    }

    private void request() {
        // Each state the repository's LiveData emits arrives here while this fragment is at least
        // started, and the switch maps LOADING, SUCCESS and ERROR onto the empty view and the
        // lists.
        mRepository.loadPlanDetailById(mPlanId).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    mBinding.emptyView.show(true);
                    break;
                case SUCCESS:
                    PlanDetailBean bean = data.getData();
                    mBinding.emptyView.setVisibility(View.INVISIBLE);
                    mBinding.emptyView.hide();
                    // Info rows are appended rather than replaced, in the fixed order of name,
                    // time, leader, leader phone and department.
                    mInfoAdapter.addData(new TitleTextItem("计划名称", bean.getName()));
                    mInfoAdapter.addData(new TitleTextItem("检查时间", bean.getNoticeTime()));
                    mInfoAdapter.addData(new TitleTextItem("负责人", bean.getLeaderName()));
                    mInfoAdapter.addData(new TitleTextItem("负责人电话", bean.getLeaderTel()));
                    mInfoAdapter.addData(new TitleTextItem("负责部门", bean.getDepartmentName()));
                    // setNewData replaces the item list, and PlanItemAdapter renders each entry.
                    mItemAdapter.setNewData(bean.getInspectObjectsToItems());
                    // The start button appears only after the detail loads, so execute() never
                    // runs without a loaded plan.
                    mBinding.topBarLayout.addRightTextButton("开始计划", R.id.btn_top_right).setOnClickListener(v -> execute());
                    break;
                case ERROR:
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    // The retry action calls request() again with the same mPlanId.
                    mBinding.emptyView.show(false, getString(R.string.load_failed), data.getMessage(), "点击重试", v -> request());
                    break;
            }
        });
    }

    private void execute() {
        // Observed like request(); the popup covers LOADING and is dismissed on either outcome.
        mRepository.executePlan(mPlanId).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    mLoadingPopup.show();
                    break;
                case SUCCESS:
                    mLoadingPopup.dismiss();
                    // Leaves the detail page once the plan has started.
                    popBackStack();
                    break;
                case ERROR:
                    // The failure dialog appears only after the loading popup finishes dismissing,
                    // so the two popups do not overlap.
                    mLoadingPopup.dismissWith(() -> new XPopup.Builder(getContext())
                            .asConfirm("开始计划失败", data.getMessage(), null)
                            .show());
                    break;
            }
        });
    }


}
