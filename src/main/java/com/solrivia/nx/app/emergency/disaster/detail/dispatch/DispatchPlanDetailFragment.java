/*
 * Shows a read-only summary of one disaster-prevention plan and the reports filed against it, and
 * lets the user accept or reject acceptance reports. onCreate injects mPlan from the ARouter
 * arguments; onViewCreated builds the top bar and a shared loading popup, then showInfo and
 * showReport fill two RecyclerViews from that same bean. A verdict button on a report calls
 * approval, which sends a DTO through EmergencyRepository and observes the result: success closes
 * the fragment, and failure shows the returned message.
 */
package com.solrivia.nx.app.emergency.disaster.detail.dispatch;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.imui.utils.DisplayUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.adapter.NetworkPhotoAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.app.emergency.databinding.DisasterDispatchPlanDetailFragmentBinding;
import com.solrivia.nx.core.domain.http.emergency.DisasterPlanDetailBean;
import com.solrivia.nx.core.domain.http.emergency.DisasterReportApprovalDTO;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.EmergencyRepository;

import java.util.List;

@Route(path = "/disaster/dispatch/plan/detail/fragment")
public class DispatchPlanDetailFragment extends BaseFragment {
    /**
     * Created once in onViewCreated and reused by every approval call, so approval must not run
     * before the view exists.
     */
    private LoadingPopupView mLoadingPopup;
    private DisasterDispatchPlanDetailFragmentBinding mBinding;
    /**
     * Looked up from RepositoryManager when the fragment is constructed.
     */
    private EmergencyRepository mRepository = RepositoryManager.getInstance().getRepository(EmergencyRepository.class);


    /**
     * Filled by ARouter.inject in onCreate from the argument with this key; showInfo and
     * showReport dereference it without a null check, so it must be supplied.
     */
    @Autowired(name = "disaster_detail_bean")
    DisasterPlanDetailBean mPlan;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated reads mPlan.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        // Inflated with no parent and attachToRoot false, so the base class decides where the root
        // view is attached.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.disaster_dispatch_plan_detail_fragment, null, false);

        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        super.onViewCreated(rootView);

        mBinding.topBarLayout.setTitle("派发任务");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(view -> {
            popBackStack();
        });

        // Back presses and outside touches cannot close the popup, so it stays up until approval's
        // observer dismisses it.
        mLoadingPopup = new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading();


        // Both sections read only the injected bean; no request is made to build them.
        showInfo();
        showReport();
    }


    /**
     * Builds title/value rows in a fixed order, passing the bean's getters through unchanged
     * except for status and the risk-point list.
     */
    private void showInfo() {
        TitleTextAdapter adapter = new TitleTextAdapter();
        adapter.addData(new TitleTextItem("名称", mPlan.getName()));
        adapter.addData(new TitleTextItem("开始时间", mPlan.getBeginDate()));
        adapter.addData(new TitleTextItem("计划类型", mPlan.getTypeName()));
        adapter.addData(new TitleTextItem("负责人", mPlan.getPersonName()));
        adapter.addData(new TitleTextItem("负责人电话", mPlan.getPersonPhone()));
        // Only status 3 is shown as ended; every other value, including unknown ones, is shown as
        // in progress.
        adapter.addData(new TitleTextItem("状态", mPlan.getStatus() == 3 ? "已结束" : "进行中"));

        // Risk-point names are joined with CRLF so each starts on its own line, e.g. names A and B
        // give "A\r\nB"; a null or empty list gives an empty value.
        List<DisasterPlanDetailBean.AddressItem> dangerAreaList = mPlan.getAddressList();
        StringBuilder dangerName = new StringBuilder();
        if (dangerAreaList != null) {
            for (int i = 0; i < dangerAreaList.size(); i++) {
                if (i != 0) {
                    dangerName.append("\r\n");
                }
                dangerName.append(dangerAreaList.get(i).dangerAreaName);
            }
        }
        adapter.addData(new TitleTextItem("风险点", dangerName.toString()));
        adapter.addData(new TitleTextItem("工作任务", mPlan.getWorkTask()));
        adapter.addData(new TitleTextItem("备注", mPlan.getRemark()));

        mBinding.recyclerInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerInfo.setAdapter(adapter);
    }

    /**
     * Lists the plan's reports; only acceptance reports (type 3) that are not yet reviewed show
     * the accept and reject buttons.
     */
    private void showReport() {
        BaseQuickAdapter<DisasterPlanDetailBean.ReportItem, BaseViewHolder> adapter = new BaseQuickAdapter<DisasterPlanDetailBean.ReportItem, BaseViewHolder>(R.layout.disaster_dispatch_plan_report_item, mPlan.getReportList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, DisasterPlanDetailBean.ReportItem item) {
                QMUIConstraintLayout rootLayout = holder.getView(R.id.layout_root);
                // The corner radius is converted from 5dp to pixels for the current screen
                // density.
                rootLayout.setRadius(DisplayUtil.dp2px(getContext(),5));

                // Types 1, 2 and 3 map to start, progress and acceptance labels; any other value
                // leaves type null.
                String type = null;
                switch (item.type) {
                    case 1:
                        type = "开工";
                        break;
                    case 2:
                        type = "过程";
                        break;
                    case 3:
                        type = "验收";
                        break;
                }

                holder.setText(R.id.tv_result, "结果：" + item.result)
                        .setText(R.id.tv_type, "类型：" + type);

                // The status, reason and both buttons are set gone or visible explicitly in each
                // branch, because recycled holders keep whatever visibility the previous item
                // left.
                if(item.type != 3){
                    holder.setGone(R.id.tv_status,true)
                            .setGone(R.id.tv_reason,true)
                            .setGone(R.id.btn_qualified,true)
                            .setGone(R.id.btn_unqualified,true);
                } else {
                    String status = "状态：";

                    // Status 0 shows the buttons and hides the reason, 1 hides both, and 2 hides
                    // the buttons and shows the rejection reason.
                    switch (item.status){
                        case 0: {
                            status += "暂未验收";
                            holder.setGone(R.id.tv_reason,true)
                                    .setGone(R.id.btn_qualified,false)
                                    .setGone(R.id.btn_unqualified,false);
                            break;
                        }
                        case 1: {
                            status += "验收通过";
                            holder.setGone(R.id.tv_reason,true)
                                    .setGone(R.id.btn_qualified,true)
                                    .setGone(R.id.btn_unqualified,true);
                            break;
                        }
                        case 2: {
                            status += "验收未通过";
                            holder.setGone(R.id.tv_reason,false)
                                    .setGone(R.id.btn_qualified,true)
                                    .setGone(R.id.btn_unqualified,true)
                                    .setText(R.id.tv_reason,"驳回原因：" + item.rejectReason);
                            break;
                        }
                    }

                    holder.setGone(R.id.tv_status,false)
                            .setText(R.id.tv_status,status);
                }

                // A null, empty or whitespace-only pictureIds hides the photo strip and shows a
                // "not uploaded" label.
                if (StringUtils.isTrimEmpty(item.pictureIds)) {
                    holder.setText(R.id.tv_photo_title, "图片：未上传图片")
                            .setGone(R.id.recycler_view, true);
                } else {
                    holder.setText(R.id.tv_photo_title, "图片：")
                            .setGone(R.id.recycler_view, false);
                    RecyclerView photoRecyclerView = holder.getView(R.id.recycler_view);

                    NetworkPhotoAdapter photoAdapter = new NetworkPhotoAdapter(R.layout.photo_item);

                    // The callback runs when the full-screen viewer is closed at a given photo
                    // index.
                    photoAdapter.useDefaultImageViewer((popupView, position) -> {
                        //上拉或下拉消失时，定位控件滚动到对应位置
                        photoRecyclerView.scrollToPosition(position);
                        ImageView imageView = (ImageView) photoRecyclerView.getLayoutManager().findViewByPosition(position);
                        popupView.updateSrcView(imageView);
                    });

                    // Each comma-separated piece becomes one photo item, e.g. "12,34" gives two;
                    // trailing empty pieces are dropped by split.
                    String[] picStr = item.pictureIds.split(",");

                    for (String p : picStr) {
                        photoAdapter.addData(p);
                    }

                    photoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    photoRecyclerView.setAdapter(photoAdapter);

                }
            }
        };

        // The empty view is attached only if the list is already empty when the adapter is built.
        if (CollectionUtils.isEmpty(mPlan.getReportList())) {
            QMUIEmptyView emptyView = new QMUIEmptyView(getContext());
            emptyView.show("数据为空","减灾防灾计划上报列表为空");
            adapter.setEmptyView(emptyView);
        }

        // Only these two button ids are routed to the child-click listener below.
        adapter.addChildClickViewIds(R.id.btn_qualified,R.id.btn_unqualified);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The cast is needed because the listener receives a raw BaseQuickAdapter; i is
                // the adapter position of the clicked row.
                DisasterPlanDetailBean.ReportItem item = (DisasterPlanDetailBean.ReportItem) baseQuickAdapter.getItem(i);

                if(view.getId() == R.id.btn_qualified){
                    // Acceptance carries no reason, so null is passed.
                    approval(item.id,true,null);
                } else if(view.getId() == R.id.btn_unqualified){
                    // Rejection first asks for a reason in an input dialog; approval is sent only
                    // when the dialog is confirmed.
                    new XPopup.Builder(getContext())
                            .asInputConfirm("验收驳回", "请输入驳回原因。", reason -> {
                                approval(item.id,false,reason);
                            })
                            .show();
                }
            }
        });

        mBinding.recyclerReport.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerReport.setAdapter(adapter);

    }

    /**
     * Picks the qualified or unqualified DTO factory by isQualified and observes the repository's
     * result stream with this fragment as lifecycle owner, so updates stop when the fragment is
     * destroyed.
     */
    private void approval(int approvalId, boolean isQualified, String reason){
        DisasterReportApprovalDTO dto;
        if(isQualified){
           dto = DisasterReportApprovalDTO.qualified(approvalId);
        } else {
           dto = DisasterReportApprovalDTO.unqualified(approvalId,reason);
        }

        // The stream is expected to report LOADING first, then SUCCESS or ERROR; each state drives
        // the shared loading popup.
        mRepository.disasterReportApproval(dto).observe(this, resultStateData -> {
            switch (resultStateData.getState()) {
                case LOADING: {
                    mLoadingPopup.show();
                    break;
                }
                case SUCCESS: {
                    // The fragment is popped only after the popup has finished dismissing.
                    mLoadingPopup.dismissWith(() -> {
                        popBackStack();
                    });
                    break;
                }
                case ERROR: {
                    // The error dialog is built after the loading popup is gone so the two popups
                    // are not shown together.
                    mLoadingPopup.dismissWith(() -> {
                        new XPopup.Builder(getContext())
                                .asConfirm("派发任务失败", resultStateData.getMessage(), null)
                                .show();
                    });

                    break;
                }
            }
        });
    }
}
