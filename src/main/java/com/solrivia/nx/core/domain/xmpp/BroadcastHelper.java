/*
 * Wraps chat records and push messages into intents and broadcasts them only to receivers inside
 * the app's own package. Both payloads travel as Serializable extras, so receivers read them back
 * under EXTRA_CHAT_MESSAGE or EXTRA_PUSH_MESSAGE.
 */
package com.solrivia.nx.core.domain.xmpp;

import android.content.Context;
import android.content.Intent;

/**
 * 发送广播
 */
public class BroadcastHelper {

    //聊天消息广播
    public static final String ACTION_CHAT = "com.solrivia.nx.core.domain.xmpp.CHAT";
    public static final String EXTRA_CHAT_MESSAGE = "chat_message";

    //推送消息广播
    public static final String ACTION_PUSH = "com.solrivia.nx.core.domain.xmpp.PUSH";
    public static final String EXTRA_PUSH_MESSAGE = "push_message";

    public static void sendPushBroadcast(Context context, PushMessage message) {
        Intent intent = new Intent(ACTION_PUSH);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_PUSH_MESSAGE, message);
        context.sendBroadcast(intent);
    }

    public static void sendChatMessageBroadcast(Context context, ChatHistory.ChatRecord record) {
        Intent intent = new Intent(ACTION_CHAT);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_CHAT_MESSAGE, record);
        // Sent as an ordered broadcast with no required permission, so receivers run one at a time
        // by priority and an earlier one can abort delivery to later ones.
        context.sendOrderedBroadcast(intent, null);
    }
}
