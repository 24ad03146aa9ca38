/*
 * Base service that gives each subclass its own worker thread with a Handler, so posted work runs
 * one task at a time off the main thread, plus helpers for foreground mode. The thread is started
 * in onCreate and quit in onDestroy, so mHandler can accept work only between those two calls.
 */
package com.solrivia.nx.core.domain.xmpp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Process;

import androidx.core.app.NotificationManagerCompat;

public class GenericService extends Service {

    protected Handler mHandler;
    protected HandlerThread mWorkerThread;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mWorkerThread = new HandlerThread(getClass().getSimpleName(), Process.THREAD_PRIORITY_FOREGROUND);
        mWorkerThread.start();
        mHandler = new Handler(mWorkerThread.getLooper());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages that are already due finish but drops any scheduled for a later
        // time.
        mWorkerThread.quitSafely();
    }

    protected void startForeground(Notification notification) {
        // Uses the fixed notification id 1, so repeated calls replace the same notification.
        startForeground(1, notification);
    }

    protected void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and later a foreground notification must name an existing channel; this
            // one has the id "foreground" and minimum importance, with no lights, badge or
            // lock-screen display.
            NotificationChannel channel = new NotificationChannel("foreground",
                    "Foreground Service",
                    NotificationManager.IMPORTANCE_MIN);
            channel.enableLights(false);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            NotificationManagerCompat manager = NotificationManagerCompat.from(this);
            manager.createNotificationChannel(channel);
        }
    }
}
