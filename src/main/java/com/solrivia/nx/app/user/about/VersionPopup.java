/*
 * Presents an available update: the current and new version names plus the server's remark text.
 * Cancel just closes it; update closes it and then opens DownloadPopup with the same version data.
 */
package com.solrivia.nx.app.user.about;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.core.domain.http.user.ApkVersionBean;

import java.util.Objects;

public class VersionPopup extends CenterPopupView {

    private TextView mTvTitle;
    private TextView mTvSubTitle;
    private TextView mTvContent;

    private ApkVersionBean mApkVersion;

    public VersionPopup(@NonNull Context context, ApkVersionBean apkVersionBean) {
        super(context);
        mApkVersion = apkVersionBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.about_version_popup;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        super.onCreate();
        mTvTitle = findViewById(R.id.tv_title);
        mTvSubTitle = findViewById(R.id.tv_sub_title);
        mTvContent = findViewById(R.id.tv_content);

        // Renders, for example, "Version: 1.0.3 -> 1.1.0" from the installed name and the server's
        // name.
        mTvSubTitle.setText("Version: " + AppUtils.getAppVersionName()
                + " -> " + mApkVersion.getVersionName());
        mTvContent.setText(mApkVersion.getRemark());

        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        // The download popup is opened in dismissWith's callback, so it appears only after this
        // popup has closed instead of stacking on it.
        findViewById(R.id.btn_update).setOnClickListener(view -> dismissWith(() -> {
            Context con = Objects.requireNonNull(getContext());
            new XPopup.Builder(con)
                    .asCustom(new DownloadPopup(con, mApkVersion))
                    .show();
        }));
    }
}
