/*
 * Shows the about screen: it displays the installed version name, checks the server for a newer
 * build and can reopen the privacy policy popup. Tapping update starts a repository load and
 * observes its states with this fragment as lifecycle owner. LOADING shows the loading popup,
 * SUCCESS goes to onCheckNewVersion and ERROR shows a failure dialog. On success and on error the
 * loading popup is dismissed before the next dialog or toast appears, so popups never stack on top
 * of the loader.
 */
package com.solrivia.nx.app.user.about;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.popup.privacy_policy.PrivacyPolicyPopup;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.AboutFragmentBinding;
import com.solrivia.nx.core.domain.http.user.ApkVersionBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.UserRepository;

import java.util.Objects;

@Route(path = "/about/fragment")
public class AboutFragment extends BaseFragment {

    private AboutFragmentBinding mBinding;
    private LoadingPopupView mLoadingPopup;

    /**
     * Taken once, when the fragment is constructed, from the RepositoryManager singleton.
     */
    private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.about_fragment, null, false);
        return mBinding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onViewCreated(View v) {
        super.onViewCreated(v);
        mBinding.topBarLayout.setTitle(R.string.about);
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(view -> popBackStack());

        // Built once and reused for every update check. Back presses and outside touches cannot
        // close it, so the user waits until a state arrives that dismisses it.
        mLoadingPopup = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading();

        mBinding.btnUpdate.setChangeAlphaWhenPress(true);
        // Each tap calls loadNewAppVersion again and registers a new observer on its result.
        mBinding.btnUpdate.setOnClickListener(view -> mUserRepository.loadNewAppVersion()
                .observe(this, data -> {
                    switch (data.getState()) {
                        case LOADING:
                            mLoadingPopup.show();
                            break;
                        case SUCCESS:
                            onCheckNewVersion(data.getData());
                            break;
                        case ERROR:
                            // dismissWith runs the callback only after the loader has closed, so
                            // the error dialog carrying the repository's message replaces the
                            // loader rather than overlaying it.
                            mLoadingPopup.dismissWith(() ->
                                            new XPopup.Builder(getContext())
                                                    .asConfirm("检查更新失败", data.getMessage(), null)
                                                    .show()
                            );
                            break;
                    }
                })
        );

        mBinding.tvAppVersion.setText("Version " + AppUtils.getAppVersionName());

        // Reopens the privacy policy with back and outside dismissal disabled, so the user must
        // pick agree or decline. The answer is stored under "agree" in the "privacy_policy"
        // preferences.
        mBinding.tvListener.setOnClickListener(view -> {
            Activity activity = getActivity();
            SharedPreferences sp = activity.getSharedPreferences("privacy_policy", Context.MODE_PRIVATE);
            new XPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PrivacyPolicyPopup(activity,
                            () -> sp.edit().putBoolean("agree", true).apply(),
                            () -> {
                                // Declining records false and closes the host activity, not just
                                // this fragment.
                                sp.edit().putBoolean("agree", false).apply();
                                activity.finish();
                            }))
                    .show();
        });
    }

    private void onCheckNewVersion(ApkVersionBean apkVersionBean) {
        // Only a strictly higher server versionCode offers an update. For example, server 12
        // against installed 11 opens VersionPopup, while 11 against 11 shows the already-latest
        // toast.
        if (apkVersionBean.getVersionCode() > AppUtils.getAppVersionCode()) {
            mLoadingPopup.dismissWith(() -> {
                // The popup is built after the loader's dismiss animation; requireNonNull throws
                // if the fragment has lost its context by then.
                Context con = Objects.requireNonNull(getContext());
                new XPopup.Builder(con)
                        .asCustom(new VersionPopup(con, apkVersionBean))
                        .show();
            });
        } else {
            mLoadingPopup.dismissWith(() -> ToastUtils.showShort("当前版本已是最新"));
        }
    }
}
