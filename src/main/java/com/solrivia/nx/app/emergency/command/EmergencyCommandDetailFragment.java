/*
 * Shows one emergency command fetched by id and lets the user act on it. ARouter injects the id in
 * onCreate, and the view is built and wired in onViewCreated. refreshDetail loads the command from
 * the repository and, on success, stores it in mBean and sets the title, date and measures, then
 * shows either a response or feedback button or the feedback already given. The button handler
 * reads mBean and either replies to the command and reloads, or opens the feedback screen with the
 * command attached.
 */
package com.solrivia.nx.app.emergency.command;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.app.emergency.databinding.EmergencyCommandDetailFragmentBinding;
import com.solrivia.nx.core.domain.http.emergency.EmergencyCommandBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.EmergencyRepository;

@Route(path = "/emergency/command/detail/fragment")
public class EmergencyCommandDetailFragment extends BaseFragment {
    private EmergencyRepository mRepository;
    private EmergencyCommandDetailFragmentBinding mBinding;
    private LoadingPopupView mLoadingPopup;
    /**
     * Last loaded command; null until the first successful load, and read by the button handler.
     */
    private EmergencyCommandBean mBean;
    /**
     * Set from the "id" argument when ARouter injects this fragment in onCreate; refreshDetail
     * loads by this value.
     */
    @Autowired
    int mCommandId;

    public EmergencyCommandDetailFragment() {
        mRepository = RepositoryManager.getInstance().getRepository(EmergencyRepository.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the view callbacks, since refreshDetail passes mCommandId to
        // the repository.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.emergency_command_detail_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // Back presses and outside touches don't close this popup, so it stays until the request
        // reaches success or error.
        mLoadingPopup = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading();

        mBinding.topBarLayout.setTitle("预警详情");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        mBinding.btnEnter.setChangeAlphaWhenPress(true);
        mBinding.btnEnter.setOnClickListener(v -> onBtnClick());
        refreshDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the button before reloading, so a label from the previous state isn't shown while
        // isAnswer is fetched again, for example after returning from the feedback screen.
        mBinding.btnEnter.setVisibility(View.INVISIBLE);
        refreshDetail();
    }

    private void refreshDetail() {
        // Observes with this fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        mRepository.loadEmergencyCommandById(mCommandId).observe(this, stateData -> {
            switch (stateData.getState()) {
                case LOADING:
                    // While loading, the duties text doubles as the status line.
                    mBinding.tvOwnDuty.setText("加载中...");
                    break;
                case SUCCESS:
                    mBean = stateData.getData();
                    mBinding.tvTitle.setText(mBean.getCommandName());
                    // The content view holds the creation date, not a body text.
                    mBinding.tvContent.setText(mBean.getCreateDate());
                    mBinding.tvOwnDuty.setText(mBean.getMeasures());
                    // isAnswer is a string code: "0" offers a response, while "1" and "2" lead to
                    // the feedback screen until feedback is given, which then shows instead. Any
                    // other value leaves the button as it was.
                    switch (mBean.getIsAnswer()) {
                        case "0":
                            mBinding.btnEnter.setVisibility(View.VISIBLE);
                            mBinding.btnEnter.setText("响应");
                            break;
                        case "1":
                            if (!StringUtils.isEmpty(mBean.getFeedback())) {
                                mBinding.btnEnter.setVisibility(View.INVISIBLE);
                                mBinding.divider1.setVisibility(View.VISIBLE);
                                mBinding.tvFeedbackTitle.setVisibility(View.VISIBLE);
                                mBinding.divider2.setVisibility(View.VISIBLE);
                                mBinding.tvFeedback.setVisibility(View.VISIBLE);
                                mBinding.tvFeedback.setText(mBean.getFeedback());
                            } else {
                                mBinding.btnEnter.setVisibility(View.VISIBLE);
                                mBinding.btnEnter.setText("反馈");
                            }
                            break;
                        case "2":
                            if (!StringUtils.isEmpty(mBean.getFeedback())) {
                                mBinding.btnEnter.setVisibility(View.INVISIBLE);
                                mBinding.divider1.setVisibility(View.VISIBLE);
                                mBinding.tvFeedbackTitle.setVisibility(View.VISIBLE);
                                mBinding.divider2.setVisibility(View.VISIBLE);
                                mBinding.tvFeedback.setVisibility(View.VISIBLE);
                                mBinding.tvFeedback.setText(mBean.getFeedback());
                            } else {
                                mBinding.btnEnter.setVisibility(View.VISIBLE);
                                mBinding.btnEnter.setText("反馈");
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case ERROR:
                    // Errors also land in the duties text, with the repository's message on a new
                    // line.
                    mBinding.tvOwnDuty.setText("加载预计详情失败：\n" + stateData.getMessage());
                    break;
            }
        });
    }

    private void onBtnClick() {
        // Taps before the first successful load do nothing.
        if (mBean == null) return;
        switch (mBean.getIsAnswer()) {
            case "0":
                // Replies to the command by its id; on success the detail is reloaded so the new
                // isAnswer value picks the next button state.
                mRepository.replyEmergencyCommandById(mBean.getCommandId()).observe(this, stateData -> {
                    switch (stateData.getState()) {
                        case LOADING:
                            mLoadingPopup.show();
                            break;
                        case SUCCESS:
                            mLoadingPopup.dismiss();
                            refreshDetail();
                            break;
                        case ERROR:
                            // dismissWith shows the failure dialog only after the loading popup
                            // has closed.
                            mLoadingPopup.dismissWith(() -> new XPopup.Builder(getContext())
                                    .asConfirm("预警响应失败", stateData.getMessage(), null)
                                    .show());
                            break;
                        default:
                            break;
                    }
                });
                break;
            case "1":
            case "2":
                // Passes the whole bean under key "bean"; ARouter serializes it, and the feedback
                // fragment's injector parses it back.
                QMUIFragment fragment = (QMUIFragment) ARouter.getInstance()
                        .build("/emergency/command/feedback/fragment")
                        .withObject("bean", mBean)
                        .navigation();
                startFragment(fragment);
                break;
            default:
                break;
        }
    }
}
