package com.solrivia.nx.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executors: one thread for database work, a small pool for network work, and the main
 * thread for results that touch LiveData or views.
 */
public class AppExecutors {
    private static final Executor sDiskIO = Executors.newSingleThreadExecutor();

    private static final Executor sNetworkIO = Executors.newFixedThreadPool(3);

    private static final Executor sMainThread = new MainThreadExecutor();

    public static Executor getDiskIO() {
        return sDiskIO;
    }

    public static Executor getNetworkIO() {
        return sNetworkIO;
    }

    public static Executor getMainThread() {
        return sMainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mMainThreadHandler.post(command);
        }
    }
}
