/*
 * Shows one resource application and either lets the user approve or reject it or shows its
 * recorded audit comments. After ARouter injects mProcessBean in onCreate, onViewCreated adds five
 * fixed rows and starts a chain of loads. The chain loads the application info, then the resource
 * type named by its resId, then that type's item list. Each success fills a row and starts the
 * next step. Whether procinst is empty decides both which id is loaded and which audit view is
 * shown.
 */
package com.solrivia.nx.app.user.oa.detail.resources;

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
import com.solrivia.nx.core.domain.http.gis.ResourcesItemBean;
import com.solrivia.nx.core.domain.http.gis.ResourcesTypeBean;
import com.solrivia.nx.core.domain.http.process.CommentInfoBean;
import com.solrivia.nx.core.domain.http.process.OAProcessBean;
import com.solrivia.nx.core.domain.http.process.ResourcesApplyInfoBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.GisRepository;
import com.solrivia.nx.core.repository.ProcessRepository;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

//资源申请
@Route(path = "/process/resources_apply/fragment")
public class ResourcesApplyFragment extends BaseFragment {

    /**
     * Package-private so the ARouter injector in this package can assign it. It is filled in
     * onCreate and read from onViewCreated on.
     */
    OAProcessBean mProcessBean;

    private ProcessDetailFragmentBinding mBinding;

    private LoadingPopupView mLoadingPopup;

    private ProcessRepository mProcessRepository = RepositoryManager.getInstance().getRepository(ProcessRepository.class);
    private GisRepository mGisRepository = RepositoryManager.getInstance().getRepository(GisRepository.class);

    private TitleTextAdapter mInfoAdapter = new TitleTextAdapter();
    /**
     * These five rows keep fixed positions in the adapter. Later loads only change their values
     * and refresh the adapter; they do not add rows.
     */
    private TitleTextItem mInfoName = new TitleTextItem("申请标题", "");
    private TitleTextItem mInfoResType = new TitleTextItem("资源类型", "");
    private TitleTextItem mInfoResName = new TitleTextItem("申请资源", "");
    private TitleTextItem mInfoDate = new TitleTextItem("申请到何时", "");
    private TitleTextItem mInfoReason = new TitleTextItem("申请理由", "");

    /**
     * Set only when the base-info load succeeds. The type lookup, loadApplyRes and audit all read
     * it, and the audit buttons get their listeners only after it is assigned.
     */
    private ResourcesApplyInfoBean mResourcesApplyInfoBean;
    private ResourcesTypeBean mResourcesTypeBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which reads mProcessBean right away.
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
        mBinding.topBarLayout.setTitle("资源审批");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        // Back presses and outside taps cannot close this popup, so it stays up until an audit
        // response dismisses it.
        mLoadingPopup = new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading();
        mInfoAdapter.addData(mInfoName);
        mInfoAdapter.addData(mInfoResType);
        mInfoAdapter.addData(mInfoResName);
        mInfoAdapter.addData(mInfoDate);
        mInfoAdapter.addData(mInfoReason);
        mBinding.recyclerInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerInfo.setAdapter(mInfoAdapter);
        // An empty procinst marks a finished process, so processInstanceId is loaded. Otherwise
        // procinst identifies the pending item.
        if (StringUtils.isEmpty(mProcessBean.getProcinst())) {
            loadBaseInfo(mProcessBean.getProcessInstanceId()); //已审核
        } else {
            loadBaseInfo(mProcessBean.getProcinst()); //待审核
        }
    }

    private void loadBaseInfo(String processId) {
        // Only SUCCESS and ERROR are handled, so no loading popup shows while the details load.
        mProcessRepository.loadResourcesApplyInfoByProcessInstanceId(processId).observe(this, data -> {
            switch (data.getState()) {
                case SUCCESS:
                    mResourcesApplyInfoBean = data.getData();
                    mInfoName.setValue(mResourcesApplyInfoBean.getName());
                    mInfoDate.setValue(mResourcesApplyInfoBean.getApplyTime());
                    mInfoReason.setValue(mResourcesApplyInfoBean.getApplyReason());
                    mInfoAdapter.notifyDataSetChanged();
                    // Both steps depend on mResourcesApplyInfoBean, which is why they start only
                    // inside this SUCCESS branch.
                    loadResType(mResourcesApplyInfoBean.getResId());
                    showAuditView();
                    break;
                case ERROR:
                    ToastUtils.showShort("资源申请审批详情加载失败");
                    break;
            }
        });
    }

    private void loadResType(int resId) {
        mGisRepository.getResourcesTypeById(resId).observe(this, data -> {
            switch (data.getState()) {
                case SUCCESS:
                    mResourcesTypeBean = data.getData();
                    mInfoResType.setValue(mResourcesTypeBean.getName());
                    mInfoAdapter.notifyDataSetChanged();
                    // Looks up candidate items by the type's code, not its id, and passes the
                    // comma-separated dataIds saved with the application.
                    loadApplyRes(mResourcesTypeBean.getCode(), mResourcesApplyInfoBean.getDataIds());
                    break;
                case ERROR:
                    ToastUtils.showShort("资源类型加载失败");
                    break;
            }
        });
    }

    private void loadApplyRes(String resCode, String applyResIds) {
        mGisRepository.loadResourcesItemListByResTypeCode(resCode).observe(this, data -> {
            switch (data.getState()) {
                case SUCCESS:
                    StringBuilder show = new StringBuilder();
                    // The ids are split on commas without trimming, so "3, 7" yields " 7", which
                    // matches no item. Duplicate ids collapse into one entry in the set.
                    Set<String> applySet = new HashSet<>(Arrays.asList(applyResIds.split(",")));
                    for (ResourcesItemBean item : data.getData()) {
                        // Example: dataIds "3,7" with items 3 A, 5 B and 7 C gives A and C on two
                        // lines, in the order of the item list.
                        if (applySet.contains(Integer.toString(item.getId()))) {
                            // A line break goes before every name except the first, so there is no
                            // trailing break. With no matches, the row is set to an empty string.
                            if (show.length() > 0) {
                                show.append("\r\n");
                            }
                            show.append(item.getName());
                        }
                    }
                    mInfoResName.setValue(show.toString());
                    mInfoAdapter.notifyDataSetChanged();
                    break;
                case ERROR:
                    ToastUtils.showShort("申请资源列表加载失败");
                    break;
            }
        });
    }

    private void showAuditView() {
        // A non-empty procinst means a pending item, so the remark box and both buttons are shown.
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
                            // Each comment takes two lines, its message and then the approver id,
                            // and entries are joined by a single line break. Two comments give
                            // four lines, and an empty list gives empty text.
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
        // Sends the remark, the application id as a string, "1" to approve or "2" to reject, and
        // the process bean's own id. mResourcesApplyInfoBean is set by this point because the
        // buttons are wired only after it loads.
        mProcessRepository.auditResourcesApply(mBinding.etRemark.getText().toString(), Integer.toString(mResourcesApplyInfoBean.getId()), pass ? "1" : "2", mProcessBean.getId()).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    mLoadingPopup.show();
                    break;
                case SUCCESS:
                    // dismissWith runs its callback after the popup closes, so the toast and
                    // popBackStack come after it is gone.
                    mLoadingPopup.dismissWith(() -> {
                        ToastUtils.showShort("资源审批完成");
                        popBackStack();
                    });
                    break;
                case ERROR:
                    // On failure the screen stays open and the server message is shown in a
                    // confirm dialog.
                    mLoadingPopup.dismissWith(() -> new XPopup.Builder(getContext()).asConfirm("资源审批失败", data.getMessage(), null).show());
                    break;
            }
        });
    }

}
