/*
 * Wraps android.util.Log so that each call is dropped unless AppCore.DevMode is true at the moment
 * of the call.
 */
package com.solrivia.nx.core.util;

import android.util.Log;

import com.solrivia.nx.core.AppCore;

/**
 * Logs only in development mode (AppCore.DevMode).
 */
public class LogUtil {
    /**
     * Used only by throwable; d and e take the caller's own tag.
     */
    private static final String TAG = "NX";

    public static void d(String tag, String msg) {
        if (AppCore.DevMode) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (AppCore.DevMode) Log.e(tag, msg);
    }

    /**
     * Logs the message together with the stack trace. When DevMode is on, t must not be null,
     * because t.getMessage() is called on it.
     */
    public static void throwable(Throwable t) {
        if (AppCore.DevMode) Log.e(TAG, t.getMessage(), t);
    }
}
