/*
 * Shows and approves a message-publishing process at route "/process/message/fragment". After
 * ARouter injects mProcessBean in onCreate, onViewCreated builds a four-row info list and calls
 * loadBaseInfo. On success, loadBaseInfo fills the rows, chains loadMessageType to resolve the
 * type name, and then calls showAuditView. In pending mode, the approve and reject buttons call
 * audit, which submits the remark and verdict and closes the screen on success.
 * mPublishMessageInfoBean is written by loadBaseInfo and read by audit; because the buttons are
 * wired only after that load succeeds, audit always finds it set.
 */
package com.solrivia.nx.app.user.oa.detail.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.solrivia.nx.core.domain.http.process.PublishMessageInfoBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.ProcessRepository;

@Route(path = "/process/message/fragment")
public class MessageFragment extends BaseFragment {
    /**
     * Injected in onCreate from the "process_bean" argument. Both the load and the mode decisions
     * in this class read it without a null check.
     */
    @Autowired()
    OAProcessBean mProcessBean;
    private ProcessDetailFragmentBinding mBinding;

    private ProcessRepository mProcessRepository = RepositoryManager.getInstance()
            .getRepository(ProcessRepository.class);

    private LoadingPopupView mLoadingPopup;

    private TitleTextAdapter mInfoAdapter = new TitleTextAdapter();
    /**
     * Each row object is kept and later updated in place with setValue, followed by
     * notifyDataSetChanged, so the list never needs to be rebuilt.
     */
    private TitleTextItem mInfoTitle = new TitleTextItem("消息标题","");
    private TitleTextItem mInfoContent = new TitleTextItem("消息简介","");
    private TitleTextItem mInfoMsgType = new TitleTextItem("消息类型","");
    private TitleTextItem mInfoSendType = new TitleTextItem("发送方式","");

    /**
     * Assigned only on a successful loadBaseInfo. audit reads its id to identify the publish
     * record.
     */
    private PublishMessageInfoBean mPublishMessageInfoBean;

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
        mBinding.topBarLayout.setTitle("消息审批");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        mLoadingPopup = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading();
        // The order of these calls fixes the display order: title, summary, type, then send
        // method.
        mInfoAdapter.addData(mInfoTitle);
        mInfoAdapter.addData(mInfoContent);
        mInfoAdapter.addData(mInfoMsgType);
        mInfoAdapter.addData(mInfoSendType);
        mBinding.recyclerInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerInfo.setAdapter(mInfoAdapter);

        //加载发布记录
        //展示内容
        if (StringUtils.isEmpty(mProcessBean.getProcinst())) {
            loadBaseInfo(mProcessBean.getProcessInstanceId());
        } else {
            loadBaseInfo(mProcessBean.getProcinst());
        }
    }

    private void loadBaseInfo(String processInstId) {
        mProcessRepository.loadPublishMessageInfoByProcessInstanceId(processInstId).observe(this, data->{
            switch (data.getState()) {
                case SUCCESS: {
                    // On SUCCESS, the data is assumed to be non-null, because its getters are
                    // called directly.
                    mPublishMessageInfoBean = data.getData();
                    mInfoTitle.setValue(mPublishMessageInfoBean.getTitle());
                    mInfoContent.setValue(mPublishMessageInfoBean.getContent());
                    mInfoSendType.setValue(mPublishMessageInfoBean.getSendType());
                    mInfoAdapter.notifyDataSetChanged();
                    // The record holds only a message type id, so a second request resolves the
                    // display name, and the type row fills in after that request returns.
                    loadMessageType(mPublishMessageInfoBean.getMessageType());
                    //展示结果
                    showAuditView();
                    break;
                }
                case ERROR: {
                    ToastUtils.showShort("消息发布审批详情加载失败");
                    break;
                }
            }
        });
    }

    private void loadMessageType(String typeId) {
        mProcessRepository.loadMessageTypeById(typeId).observe(this, data->{
            switch (data.getState()) {
                case SUCCESS: {
                    // Only the type row changes; the refresh redraws the whole list.
                    mInfoMsgType.setValue(data.getData().getName());
                    mInfoAdapter.notifyDataSetChanged();
                    break;
                }
                case ERROR: {
                    ToastUtils.showShort("消息类型加载失败");
                    break;
                }
            }
        });
    }

    private void showAuditView() {
        // Both null and empty procinst count as finished, which selects the read-only history
        // view.
        if (!StringUtils.isEmpty(mProcessBean.getProcinst())) {
            //待办
            mBinding.tvRemarkTitle.setText("审核备注");
            mBinding.tvResult.setVisibility(View.GONE);
            mBinding.etRemark.setVisibility(View.VISIBLE);
            mBinding.btnGranted.setVisibility(View.VISIBLE);
            mBinding.btnUnGranted.setVisibility(View.VISIBLE);
            mBinding.btnGranted.setOnClickListener(v -> {
                //审核通过
                audit(true);
            });
            mBinding.btnUnGranted.setOnClickListener(v -> {
                //审核驳回
                audit(false);
            });
        } else {
            //已办
            mBinding.tvRemarkTitle.setText("审核结果");
            mBinding.tvResult.setVisibility(View.VISIBLE);
            mBinding.etRemark.setVisibility(View.GONE);
            mBinding.btnGranted.setVisibility(View.GONE);
            mBinding.btnUnGranted.setVisibility(View.GONE);
            //查询审批结果
            mProcessRepository.loadHistoryCommentList(mProcessBean.getProcessInstanceId()).observe(this, data -> {
                // States other than SUCCESS and ERROR fall through with no effect.
                switch (data.getState()) {
                    case SUCCESS: {
                        StringBuilder sb = new StringBuilder();

                        for (CommentInfoBean bean : data.getData()) {
                            // Entries are joined with a single "\r\n". Comments "A" by u1 and "B"
                            // by u2 give "A\r\n审批人：u1\r\nB\r\n审批人：u2", and no comments give empty
                            // text.
                            if (sb.length() > 0) {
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

    private void audit(boolean isGranted) {
        // Sends the remark text, the publish record id as a string, "1" for approve or "2" for
        // reject, and the process bean's id. For example, approving record 42 sends "42" and "1".
        mProcessRepository.auditPublishMessage(mBinding.etRemark.getText().toString(),
                Integer.toString(mPublishMessageInfoBean.getId()), isGranted?"1":"2", mProcessBean.getId())
                .observe(this, data -> {
                    switch (data.getState()) {
                        // LOADING shows the popup, which cannot be cancelled by the user, so the
                        // screen is blocked until the request ends.
                        case LOADING: {
                            mLoadingPopup.show();
                            break;
                        }
                        case SUCCESS: {
                            // The toast and back navigation run only after the popup has finished
                            // dismissing, so the screen is not popped while the popup is still
                            // attached.
                            mLoadingPopup.dismissWith(() -> {
                                ToastUtils.showShort("消息发布审批完成");
                                popBackStack();
                            });
                            break;
                        }
                        case ERROR: {
                            // On failure, the server message appears in a confirm dialog and the
                            // fragment stays open, so the user can edit the remark and submit
                            // again.
                            mLoadingPopup.dismissWith(()-> {
                                new XPopup.Builder(getContext())
                                        .asConfirm("消息发布审批失败",data.getMessage(),null)
                                        .show();
                            });
                            break;
                        }
                    }
                });
    }


}
