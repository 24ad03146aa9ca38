/*
 * Shows the gathered fields of one data-collection order, then either offers approve and reject
 * buttons or shows past audit comments. After ARouter injects mProcessBean in onCreate,
 * onViewCreated picks which id to load based on procinst. loadBaseInfo adds one row per gathered
 * field and then calls showAuditView. audit sends the decision using the reportId of the last
 * loaded item.
 */
package com.solrivia.nx.app.user.oa.detail.survey;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.ProcessDetailFragmentBinding;
import com.solrivia.nx.core.domain.http.process.CommentInfoBean;
import com.solrivia.nx.core.domain.http.process.OAProcessBean;
import com.solrivia.nx.core.domain.http.user.FormGatherDataBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.ProcessRepository;
import com.solrivia.nx.core.repository.UserRepository;

//数据采集
@Route(path = "/process/survey/fragment")
public class SurveyFragment extends BaseFragment {

    /**
     * Set by the ARouter injector in onCreate and read directly by onViewCreated.
     */
    OAProcessBean mProcessBean;

    private ProcessDetailFragmentBinding mBinding;

    private LoadingPopupView mLoadingPopup;

    private ProcessRepository mProcessRepository = RepositoryManager.getInstance().getRepository(ProcessRepository.class);
    private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);

    /**
     * Starts empty; rows are added only when the gathered data arrives, one per field.
     */
    private TitleTextAdapter mInfoAdapter = new TitleTextAdapter();

    /**
     * Holds the last item of the loaded list and supplies reportId to audit. It stays null if the
     * list is empty or never loads.
     */
    private FormGatherDataBean mFormGatherDataBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.process_detail_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle("数据采集审核");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        mLoadingPopup = new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading();
        mBinding.recyclerInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerInfo.setAdapter(mInfoAdapter);
        // An empty procinst means already audited, so processInstanceId is loaded. Otherwise
        // procinst identifies the pending order.
        if (StringUtils.isEmpty(mProcessBean.getProcinst())) {
            loadBaseInfo(mProcessBean.getProcessInstanceId()); //已审核
        } else {
            loadBaseInfo(mProcessBean.getProcinst()); //待审核
        }
    }

    private void loadBaseInfo(String processId) {
        // The chosen id is used as the order flow id. LOADING is not handled, so no popup shows
        // during this load.
        mUserRepository.loadGatherDataListByOrderFlowId(processId).observe(this, data -> {
            switch (data.getState()) {
                case SUCCESS:
                    for (FormGatherDataBean item : data.getData()) {
                        mInfoAdapter.addData(new TitleTextItem(item.getDataName(), item.getDataValue()));
                        // Overwritten on each pass, so only the last item's reportId reaches
                        // audit. For example, items a, b, c leave c here.
                        mFormGatherDataBean = item;
                    }
                    // This runs even for an empty list, so the buttons can appear with no rows.
                    // The null check in audit covers that case.
                    showAuditView();
                    break;
                case ERROR:
                    ToastUtils.showShort("数据采集详情加载失败");
                    break;
            }
        });
    }

    private void showAuditView() {
        // Same split as onViewCreated: a non-empty procinst shows the remark box and the buttons.
        // Otherwise they are hidden and the comment history is loaded.
        if (!StringUtils.isEmpty(mProcessBean.getProcinst())) {
            mBinding.tvRemarkTitle.setText("审核备注");
            mBinding.tvResult.setVisibility(View.GONE);
            mBinding.etRemark.setVisibility(View.VISIBLE);
            mBinding.btnGranted.setVisibility(View.VISIBLE);
            mBinding.btnUnGranted.setVisibility(View.VISIBLE);
            mBinding.btnGranted.setOnClickListener(v -> audit(true));
            mBinding.btnUnGranted.setOnClickListener(v -> audit(false));
        } else {
            mBinding.tvRemarkTitle.setText("审核结果");
            mBinding.tvResult.setVisibility(View.VISIBLE);
            mBinding.etRemark.setVisibility(View.GONE);
            mBinding.btnGranted.setVisibility(View.GONE);
            mBinding.btnUnGranted.setVisibility(View.GONE);
            mProcessRepository.loadHistoryCommentList(mProcessBean.getProcessInstanceId()).observe(this, data -> {
                switch (data.getState()) {
                    case SUCCESS:
                        StringBuilder show = new StringBuilder();
                        for (CommentInfoBean item : data.getData()) {
                            if (show.length() > 0) {
                                show.append("\r\n");
                            }
                            // Each comment adds its message and an approver line, and entries are
                            // joined by one line break. Two comments give four lines, and an empty
                            // list gives empty text.
                            show.append(item.getMessage()).append("\r\n");
                            show.append("审批人：").append(item.getUserId());
                        }
                        mBinding.tvResult.setText(show.toString());
                        break;
                    case ERROR:
                        ToastUtils.showShort("申请审批结果加载失败");
                        break;
                }
            });
        }
    }

    private void audit(boolean pass) {
        // With no gathered item there is no reportId to send, so only a toast is shown.
        if (mFormGatherDataBean == null) {
            ToastUtils.showShort("数据采集详情加载失败");
            return;
        }
        // Sends the remark, the report id as a string, "1" to approve or "2" to reject, and the
        // process bean's id.
        mProcessRepository.auditResearchGather(mBinding.etRemark.getText().toString(), Integer.toString(mFormGatherDataBean.getReportId()), pass ? "1" : "2", mProcessBean.getId()).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    mLoadingPopup.show();
                    break;
                case SUCCESS:
                    // The toast and popBackStack run only after the loading popup has closed.
                    mLoadingPopup.dismissWith(() -> {
                        ToastUtils.showShort("数据采集审批完成");
                        popBackStack();
                    });
                    break;
                case ERROR:
                    // On failure the screen stays open and the server message appears in a confirm
                    // dialog.
                    mLoadingPopup.dismissWith(() -> {
                        new XPopup.Builder(getContext()).asConfirm("数据采集审批失败", data.getMessage(), null).show();
                    });
                    break;
            }
        });
    }
}
