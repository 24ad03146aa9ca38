/*
 * Shows the detail screen for a company qualification certification process, using the shared
 * process_detail_fragment layout. onCreate runs ARouter injection, which fills mProcessBean from
 * the "process_bean" argument. onCreateView inflates the binding, and onViewCreated wires the
 * title, back button, loading popup and info list onto it. showAuditView reads mProcessBean and
 * switches the layout between a pending mode, with remark input and approve/reject buttons, and a
 * finished mode that loads the approval history into tvResult.
 */
package com.solrivia.nx.app.user.oa.detail.company;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.ProcessDetailFragmentBinding;
import com.solrivia.nx.core.domain.http.process.CommentInfoBean;
import com.solrivia.nx.core.domain.http.process.OAProcessBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.ProcessRepository;

/**
 *  企业资格认证
 *
 */
public class CompanyFragment extends BaseFragment {
    /**
     * Set by ARouter injection in onCreate. It stays null if no SerializationService was
     * available, and showAuditView dereferences it without a check.
     */
    @Autowired()
    OAProcessBean mProcessBean;

    private ProcessDetailFragmentBinding mBinding;

    /**
     * The repository is fetched from RepositoryManager when the fragment instance is constructed,
     * before any lifecycle callback runs.
     */
    private ProcessRepository mProcessRepository = RepositoryManager.getInstance()
            .getRepository(ProcessRepository.class);

    private LoadingPopupView mLoadingPopup;

    private TitleTextAdapter mInfoAdapter = new TitleTextAdapter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, after super.onCreate and before the view is built, so that
        // mProcessBean is set by the time the view code reads it.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        // The layout is inflated with no parent, and its root becomes the fragment view that is
        // returned to BaseFragment.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.process_detail_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle("企业资格认证");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        // Back-press and outside-touch dismissal are both disabled, so the user cannot close the
        // loading popup while a request is in progress.
        mLoadingPopup = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading();
        mBinding.recyclerInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerInfo.setAdapter(mInfoAdapter);
    }

    private void showAuditView() {
        // The mode is chosen by whether getProcinst() is empty as judged by StringUtils, so both
        // null and "" select the finished-history branch.
        if (!StringUtils.isEmpty(mProcessBean.getProcinst())){
            //待办
            mBinding.tvRemarkTitle.setText("审核备注");
            mBinding.tvResult.setVisibility(View.GONE);
            mBinding.etRemark.setVisibility(View.VISIBLE);
            mBinding.btnGranted.setVisibility(View.VISIBLE);
            mBinding.btnUnGranted.setVisibility(View.VISIBLE);
            mBinding.btnGranted.setOnClickListener(v->{
                //审核通过
                audit(true);
            });
            mBinding.btnUnGranted.setOnClickListener(v -> {
                //审核驳回
                audit(false);
            });
        }else{
            //已办
            mBinding.tvRemarkTitle.setText("审核结果");
            mBinding.tvResult.setVisibility(View.VISIBLE);
            mBinding.etRemark.setVisibility(View.GONE);
            mBinding.btnGranted.setVisibility(View.GONE);
            mBinding.btnUnGranted.setVisibility(View.GONE);
            //查询审批结果
            mProcessRepository.loadHistoryCommentList(mProcessBean.getProcessInstanceId()).observe(this, data->{
                // Any state other than SUCCESS or ERROR, such as a loading update, reaches neither
                // case and changes nothing.
                switch (data.getState()) {
                    case SUCCESS: {
                        StringBuilder sb = new StringBuilder();

                        for(CommentInfoBean bean : data.getData()){
                            // A separator is added only between entries. For comments "A" by u1
                            // and "B" by u2, the text becomes "A\r\n审批人：u1\r\nB\r\n审批人：u2". An
                            // empty list leaves tvResult blank.
                            if (sb.length() > 0){
                                sb.append("\r\n");
                            }
                            sb.append(bean.getMessage()).append("\r\n")
                            .append("审批人：").append(bean.getUserId());
                        }

                        mBinding.tvResult.setText(sb.toString());
                        break;
                    }
                    case ERROR: {
                        ToastUtils.showShort("申请审批结果加载失败");
                        break;
                    }
                }
            });
        }
    }

    /**
     * Receives true from the approve button and false from the reject button.
     */
    private void audit(boolean isGranted){

    }

}
