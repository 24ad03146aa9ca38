package com.solrivia.nx.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Places a phone call at once (needs the CALL_PHONE permission).
 */
public class CallUtil {
    public static void autoCallPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
