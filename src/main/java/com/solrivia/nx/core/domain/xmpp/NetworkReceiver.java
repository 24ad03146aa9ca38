/*
 * Receives broadcasts and dispatches on the action: a connectivity change queries the active
 * network, while the reconnect action, any other action or a null action ends without further
 * work.
 */
package com.solrivia.nx.core.domain.xmpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public class NetworkReceiver extends BroadcastReceiver {

    /**
     * Custom action string; a sender must use exactly this value to reach the reconnect branch.
     */
    public static final String ACTION_RECONNECT = "com.solrivia.nx.core.domain.xmpp.RECONNECT";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null)
            switch (intent.getAction()) {
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    manager.getActiveNetworkInfo();
                    break;
                case ACTION_RECONNECT:
                    break;
                default:
                    break;
            }
    }
}
