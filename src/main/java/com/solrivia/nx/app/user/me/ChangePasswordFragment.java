/*
 * Collects the current, new and confirmation passwords, checks them locally, then sends the change
 * request through the user repository and reacts to its state stream. One loading popup, built in
 * onViewCreated, shows while the request is LOADING and is dismissed before any result popup, so
 * the two never overlap. On success the user must confirm, after which the stored login is
 * cleared, the login screen replaces this one and the XMPP service is told to log out. Every
 * failure, local or remote, goes through showErrorPopup.
 */
package com.solrivia.nx.app.user.me;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.MeChangePasswordFragmentBinding;
import com.solrivia.nx.core.domain.xmpp.XMPPServiceCommand;
import com.solrivia.nx.core.manager.LoginManager;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.UserRepository;

@Route(path = "/me/change_password/fragment")
public class ChangePasswordFragment extends BaseFragment {

    private MeChangePasswordFragmentBinding mBinding;
    /**
     * Built once per view and reused for every submission; back press and outside touches cannot
     * close it, so it stays up until the request reaches SUCCESS or ERROR.
     */
    private LoadingPopupView mLoadingPopup;

    private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.me_change_password_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        mLoadingPopup = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading();

        mBinding.topBarLayout.setTitle("修改密码");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        mBinding.btnEnter.setChangeAlphaWhenPress(true);
        mBinding.btnEnter.setOnClickListener(v -> {
            String originalPassword = mBinding.metSrcPassword.getText().toString();
            String newPassword = mBinding.metNewPassword.getText().toString();
            String confirmNewPassword = mBinding.metConfirmPassword.getText().toString();

            // Checks run in this order and stop at the first failure, so only one message shows;
            // isEmpty rejects only null or zero-length text, so a password made of spaces is
            // passed on to the server.
            if (StringUtils.isEmpty(originalPassword)) {
                showErrorPopup("请输入原始密码");
                return;
            }
            if (StringUtils.isEmpty(newPassword)) {
                showErrorPopup("请输入新密码");
                return;
            }
            if (StringUtils.isEmpty(confirmNewPassword)) {
                showErrorPopup("请再次确认新密码");
                return;
            }
            // Exact comparison, with case and whitespace counting; for example "abc" and "abc "
            // are reported as a mismatch.
            if (!newPassword.equals(confirmNewPassword)) {
                showErrorPopup("新密码两次输入不一致");
                return;
            }

            // The account comes from the logged-in session, not from a field; each tap starts a
            // new request, and observing with this fragment as owner stops delivery once its
            // lifecycle ends.
            mUserRepository.changePassword(LoginManager.getInstance().getUserAccount(), originalPassword, newPassword).observe(this, data -> {
                switch (data.getState()) {
                    case LOADING:
                        mLoadingPopup.show();
                        break;
                    case SUCCESS:
                        // dismissWith runs the callback after the loading popup has closed, so the
                        // confirm dialog opens on a clear screen.
                        mLoadingPopup.dismissWith(() ->
                                new XPopup.Builder(getContext())
                                        .asConfirm("修改密码成功", "修改密码成功，请退出重新登陆", () -> {
                                            // Login info is cleared before navigating so the login
                                            // screen starts without the old session, and the
                                            // current fragment is destroyed so back cannot return
                                            // to this form.
                                            LoginManager.getInstance().clearUserLoginInfo();

                                            QMUIFragment loginFragment = (QMUIFragment) ARouter.getInstance().build("/login/fragment").navigation();
                                            startFragmentAndDestroyCurrent(loginFragment);

                                            XMPPServiceCommand.logout(getContext());
                                        })
                                        .bindLayout(R.layout.base_custom_confirm_only_popup)
                                        .show()
                        );
                        break;

                    case ERROR:
                        mLoadingPopup.dismissWith(() -> showErrorPopup(data.getMessage()));
                        break;
                }
            });
        });
    }

    /**
     * Confirm-only layout with no confirm callback, so tapping just closes it and the typed
     * passwords stay in the form for another try.
     */
    private void showErrorPopup(String errorMessage) {
        new XPopup.Builder(getContext())
                .asConfirm("修改密码失败", errorMessage, null)
                .bindLayout(R.layout.base_custom_confirm_only_popup)
                .show();
    }
}
