/*
 * Downloads the update APK as soon as the popup is created and shows the percentage in the title
 * while bytes arrive. The file is written under the external storage root as versionName + ".apk"
 * and is parsed as an APK. It is handed to the system installer only if its package name equals
 * this app's. The Retrofit call runs synchronously on a plain worker thread and its result is
 * passed to the Callback by hand, so both callback methods run off the main thread. That is why
 * every UI change goes through post(). Every failure path closes this popup and then shows a
 * confirm dialog.
 */
package com.solrivia.nx.app.user.about;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.core.domain.http.user.ApkVersionBean;
import com.solrivia.nx.core.domain.http.user.DownloadService;
import com.solrivia.nx.core.manager.NetworkManager;
import com.solrivia.nx.core.util.LogUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadPopup extends CenterPopupView {

    private TextView mTvTitle;
    private ProgressBar mProgressBar;

    /**
     * Supplies the download URL and the versionName used as the file name.
     */
    private ApkVersionBean mApkVersion;

    public DownloadPopup(@NonNull Context context, ApkVersionBean apkVersionBean) {
        super(context);
        mApkVersion = apkVersionBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.about_download_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mProgressBar = findViewById(R.id.progress_bar);
        mTvTitle = findViewById(R.id.tv_title);
        // The download begins the moment the popup's layout exists; the popup has no cancel path
        // of its own.
        download();
    }


    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void download() {
        // Used as a plain handler: the worker thread below calls it directly, so nothing here runs
        // on the main thread.
        Callback<ResponseBody> callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                BufferedInputStream bis = null;
                FileOutputStream fos = null;
                try {
                    // A non-200 status or an absent body ends here before any file is opened; the
                    // dialog shows the status code.
                    if (response.code() != HttpURLConnection.HTTP_OK || response.body() == null) {
                        post(() -> dismissWith(() -> new XPopup.Builder(getContext())
                                .asConfirm("更新失败", "服务器返回异常或无返回数据  " + response.code(), null)
                                .show()));
                        return;
                    }

                    String fileName = mApkVersion.getVersionName() + ".apk";
                    // File.getName keeps only the last path segment, so any versionName containing
                    // a separator fails this check. For example, "1.2/3.apk" yields "3.apk", which
                    // does not match, and nothing is written outside the target directory.
                    if (!new File(fileName).getName().equals(fileName)) {
                        post(() -> dismissWith(() -> new XPopup.Builder(getContext())
                                .asConfirm("更新失败", "服务器返回异常或无返回数据  " + response.code(), null)
                                .show()));
                        return;
                    }

                    bis = new BufferedInputStream(response.body().byteStream());
                    // total size, -1 when the server does not report it
                    long len = response.body().contentLength();
                    String filePath = SDCardUtils.getSDCardPathByEnvironment();
                    File file = new File(filePath, fileName);
                    fos = new FileOutputStream(file);

                    // Copies in 1 KB chunks and counts bytes written, so progress reflects what
                    // has reached the file.
                    byte[] buf = new byte[1024];
                    int read;
                    long total = 0;
                    while ((read = bis.read(buf)) != -1) {
                        fos.write(buf, 0, read);
                        total += read;
                        // Progress appears only when the length is known. For example, 512000 of
                        // 2048000 bytes gives "25.00%".
                        if (len > 0) {
                            String value = String.format("下载中......%3.2f%%", total * 100.0 / len);
                            // value is a fresh local on each pass, so every posted update shows
                            // the figure from its own chunk.
                            mTvTitle.post(() -> mTvTitle.setText(value));
                        }
                    }

                    fos.flush();
                    // A null parse result or a package name that differs from this app's means the
                    // file is not accepted as this app's update.
                    PackageInfo archiveInfo = getContext().getPackageManager()
                            .getPackageArchiveInfo(file.getPath(), 0);
                    if (archiveInfo == null
                            || !getContext().getPackageName().equals(archiveInfo.packageName)) {
                        // Closed and nulled before deleting so the finally block does not touch a
                        // stream whose file is gone.
                        fos.close();
                        fos = null;
                        file.delete();
                        post(() -> dismissWith(() -> new XPopup.Builder(getContext())
                                .asConfirm("更新失败", "服务器返回异常或无返回数据  " + response.code(), null)
                                .show()));
                        return;
                    }

                    // The installer is launched only after the popup has finished dismissing.
                    post(() -> dismissWith(() -> {
                        ToastUtils.showShort("onResponse End");
                        AppUtils.installApp(file);
                    }));
                } catch (IOException e) {
                    LogUtil.throwable(e);
                    post(() -> dismissWith(() -> new XPopup.Builder(getContext())
                            .asConfirm("更新失败", String.valueOf(e.getMessage()), null)
                            .show()));
                } finally {
                    // Runs on every exit, including the early returns. Close errors are only
                    // logged because a result has already been reported.
                    try {
                        if (bis != null) bis.close();
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                        }
                    } catch (IOException e) {
                        LogUtil.throwable(e);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                LogUtil.throwable(t);
                post(() -> dismissWith(() -> new XPopup.Builder(getContext())
                        .asConfirm("更新失败", String.valueOf(t.getMessage()), null)
                        .show()));
            }
        };
        // call.execute blocks until the response arrives, so it must not run on the main thread,
        // where Android rejects network access.
        new Thread(() -> {
            Call<ResponseBody> call = NetworkManager.getInstance().create(DownloadService.class)
                    .download(mApkVersion.getUrl());
            Response<ResponseBody> response;
            try {
                response = call.execute();
            } catch (Exception e) {
                callback.onFailure(call, e);
                return;
            }
            callback.onResponse(call, response);
        }).start();
    }
}
