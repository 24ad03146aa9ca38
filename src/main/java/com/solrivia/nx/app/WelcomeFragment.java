/*
 * Blank start screen that decides where the app goes first. On creation it may ask for exemption
 * from battery optimisation. It then requires privacy-policy consent stored in the
 * "privacy_policy" preferences, and declining finishes the activity. After consent it requests
 * permissions and routes: to login with no session, to main after a fresh login when the last one
 * is older than AUTO_REFRESH_TOKEN_INTERVAL, otherwise straight to main. Each route replaces this
 * fragment.
 */
package com.solrivia.nx.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.popup.privacy_policy.PrivacyPolicyPopup;
import com.solrivia.nx.core.domain.xmpp.XMPPServiceCommand;
import com.solrivia.nx.core.manager.LoginManager;
import com.solrivia.nx.core.manager.NetworkManager;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.UserRepository;

public class WelcomeFragment extends BaseFragment {

    private static final String TAG = "WelcomeFragment";

    private UserRepository mUserRepository;

    public WelcomeFragment() {
        // Repository is fetched at construction, before any view exists.
        mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);
    }

    @Override
    protected View onCreateView() {
        // An empty View, since the screen only decides the next route.
        return new View(getActivity());
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        Activity activity = getActivity();
        // isIgnoringBatteryOptimizations and the matching settings intent exist only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity != null && !isIgnoringBatteryOptimizations(activity)) {
                requestIgnoreBatteryOptimizations(activity);
            }
        }

        SharedPreferences privacyPolicy = activity.getSharedPreferences("privacy_policy", Context.MODE_PRIVATE);
        // The flag defaults to false, so the first launch always shows the popup.
        if (!privacyPolicy.getBoolean("agree",false)){
            // Back presses and outside taps do not dismiss the popup, so the user must accept or
            // decline.
            new XPopup.Builder(activity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PrivacyPolicyPopup(activity,
                            () -> {
                                    // apply writes in the background, and routing continues
                                    // without waiting for the write.
                                    privacyPolicy.edit().putBoolean("agree", true).apply();
                                    startAfterConsent();
                            },
                            () -> {
                                    privacyPolicy.edit().putBoolean("agree", false).apply();
                                    // Declining stores false and closes the activity, so the popup
                                    // shows again on the next launch.
                                    activity.finish();
                            }))
                    .show();
            // Returns so startAfterConsent runs only from the accept action.
            return;
        }
        startAfterConsent();
    }

    // Runs only once consent is stored, either already or from the popup's accept action.
    private void startAfterConsent() {
        addpermission();
        LoginManager loginManager = LoginManager.getInstance();
        if (loginManager.isLogin()) {
            // Installs the stored token before any request, so calls made from here use the saved
            // session.
            NetworkManager.getInstance().setToken(loginManager.getUserAccessToken());
            long lastLoginTimestamp = loginManager.getLastLoginTimeMillis();
            // Re-logs in with the stored account and password once the time since the last login
            // exceeds the interval; otherwise the stored token is reused.
            if (System.currentTimeMillis() - lastLoginTimestamp > LoginManager.AUTO_REFRESH_TOKEN_INTERVAL) {
                mUserRepository.login(
                        loginManager.getUserAccount(),
                        loginManager.getUserPassword())
                        .observe(this, stateData -> {
                            switch (stateData.getState()) {
                                case SUCCESS:
                                    loginManager.saveUserLoginInfo(
                                            stateData.getData(),
                                            loginManager.getUserAccount(),
                                            loginManager.getUserPassword());
                                    // XMPP login runs only after the new login data is saved.
                                    XMPPServiceCommand.login(getContext(), loginManager.getUserXmppAccount());
                                    startFragmentAndDestroyCurrent(
                                            (QMUIFragment) ARouter.getInstance()
                                                    .build("/main/fragment")
                                                    .navigation()
                                    );
                                    break;
                                case ERROR:
                                    // Shows a short login-expired toast and sends the user back to
                                    // login.
                                    Toast.makeText(getContext(), "登陆过期，请重新登陆！", Toast.LENGTH_SHORT).show();
                                    startFragmentAndDestroyCurrent(
                                            (QMUIFragment) ARouter.getInstance()
                                                    .build("/login/fragment")
                                                    .navigation()
                                    );
                                    break;
                                default:
                                    break;
                            }
                        });
            } else {
                // Token still within the interval: skips the network login and goes to main.
                XMPPServiceCommand.login(getContext(), loginManager.getUserXmppAccount());
                startFragmentAndDestroyCurrent((QMUIFragment) ARouter.getInstance().build("/main/fragment")
                        .navigation());
            }
        } else {
            startFragmentAndDestroyCurrent((QMUIFragment) ARouter.getInstance().build("/login/fragment")
                    .navigation());
        }
    }

    /**
     * Request code passed with the permission request below.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Seven permissions requested together by addpermission, not storage alone.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.INTERNET",
            "android.permission.CALL_PHONE",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };

    /**
     * 是否ignoring电池优化
     */
    private boolean isIgnoringBatteryOptimizations(Activity activity){
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager)activity.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            // Stays false when PowerManager is unavailable, which leads to a request.
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
        }
        return isIgnoring;
    }

    /**
     * ignoring电池优化
     */
    private void requestIgnoreBatteryOptimizations(Activity activity){
        try{
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // The package URI targets this app in the system exemption dialog.
            intent.setData(Uri.parse("package:"+activity.getPackageName()));
            activity.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void addpermission(){
        // Only WRITE_EXTERNAL_STORAGE is checked. If it is granted nothing is requested, and if
        // not, all seven permissions are requested.
        if(ActivityCompat.checkSelfPermission(getContext(),
                "android.permission.WRITE_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE);
        }
    }
}
