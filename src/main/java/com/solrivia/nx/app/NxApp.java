/*
 * Application startup. It initialises AppCore, ARouter with logging and debug mode on, and QMUI
 * swipe-back, then registers one MessageBroadcastReceiver for PUSH and CHAT actions for the
 * process's lifetime.
 */
package com.solrivia.nx.app;

import android.app.Application;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.solrivia.nx.core.AppCore;

public class NxApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppCore.init(this);
        ARouter.openLog();
        ARouter.openDebug();
        // openLog and openDebug are called before init so they take effect.
        ARouter.init(this);
        QMUISwipeBackActivityManager.init(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.solrivia.nx.core.domain.xmpp.PUSH");
        intentFilter.addAction("com.solrivia.nx.core.domain.xmpp.CHAT");
        // Priority -1000 puts this receiver after others with a higher priority when the broadcast
        // is ordered.
        intentFilter.setPriority(-1000);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from within this app.
        ContextCompat.registerReceiver(this, new MessageBroadcastReceiver(this), intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
