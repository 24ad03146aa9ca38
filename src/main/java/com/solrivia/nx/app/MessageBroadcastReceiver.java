/*
 * Turns PUSH and CHAT broadcasts into system notifications. Tapping one opens MainActivity with
 * the same action and payload, where tryJumpForIntent routes it. On Android O and above the
 * constructor first creates the "push_message" and "chat_message" channels the builders post to.
 * Chat notifications share one id and request code, so a newer chat replaces the shown one. Push
 * notifications take an increasing id, so each stays separate. A push of type 1000 opens the video
 * chat fragment directly when MainActivity is alive.
 */
package com.solrivia.nx.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.solrivia.nx.core.domain.xmpp.ChatHistory;
import com.solrivia.nx.core.domain.xmpp.PushMessage;
import com.solrivia.nx.core.manager.LoginManager;

import java.util.Objects;

public class MessageBroadcastReceiver extends BroadcastReceiver {

    /**
     * Serves as both the notification id and the PendingIntent request code for push
     * notifications. It starts at 10 and is incremented after each one, so each push keeps its own
     * PendingIntent. The count belongs to this receiver instance and is not stored.
     */
    private int mPushNoticeId = 10;

    /**
     * Context from the constructor, used for the notification manager and builders; onReceive
     * builds its intents with its own context.
     */
    private Context mContext;
    private NotificationManagerCompat mNotificationManager;

    public MessageBroadcastReceiver(Context context) {
        mContext = context;
        mNotificationManager = NotificationManagerCompat.from(mContext);
        // Channels exist only from API 26; earlier versions post without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        // High importance with lights, vibration and badges; lockscreen visibility is public, so
        // content shows on a locked screen.
        NotificationChannel pushChannel = new NotificationChannel("push_message", "Push Message Notification", NotificationManager.IMPORTANCE_HIGH);
        pushChannel.enableLights(true);
        pushChannel.enableVibration(true);
        pushChannel.setShowBadge(true);
        pushChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        NotificationChannel chatChannel = new NotificationChannel("chat_message", "Chat Message Notification", NotificationManager.IMPORTANCE_HIGH);
        chatChannel.enableLights(true);
        chatChannel.enableVibration(true);
        chatChannel.setShowBadge(true);
        chatChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        mNotificationManager.createNotificationChannel(pushChannel);
        mNotificationManager.createNotificationChannel(chatChannel);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast with no action throws NullPointerException here rather than reaching
        // default.
        switch (Objects.requireNonNull(intent.getAction())) {
            case "com.solrivia.nx.core.domain.xmpp.CHAT":
                ChatHistory.ChatRecord msg = (ChatHistory.ChatRecord) intent.getSerializableExtra("chat_message");
                // Chat messages from the user's own XMPP account raise no notification.
                if (!msg.sender.equals(LoginManager.getInstance().getUserXmppAccount())) {
                    Intent msgIntent = new Intent(context, MainActivity.class);
                    msgIntent.setAction("com.solrivia.nx.core.domain.xmpp.CHAT");
                    msgIntent.putExtra("chat_message", msg);
                    // Request code 0 is shared by all chat taps; FLAG_UPDATE_CURRENT replaces the
                    // extras of the existing PendingIntent, so tapping opens the latest chat.
                    // FLAG_IMMUTABLE is required on Android 12 and above.
                    PendingIntent msgPendingIntent = PendingIntent.getActivity(context, 0, msgIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    NotificationCompat.Builder notificationBuilder =
                            new NotificationCompat.Builder(mContext, "chat_message")
                                    .setPriority(NotificationCompat.PRIORITY_MAX)
                                    .setSmallIcon(R.mipmap.ic_launcher_round)
                                    .setContentTitle(context.getString(R.string.xmpp_push_notification_title))
                                    .setContentText(msg.content)
                                    .setPriority(NotificationCompat.PRIORITY_MAX)
                                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                                    .setAutoCancel(true)
                                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                                    .setContentIntent(msgPendingIntent);
                    // Fixed id 3, so each new chat notification replaces the previous one.
                    mNotificationManager.notify(3, notificationBuilder.build());
                }
                break;
            case "com.solrivia.nx.core.domain.xmpp.PUSH":
                PushMessage pushMessage = (PushMessage) intent.getSerializableExtra("push_message");
                // Type 1000 skips the notification while MainActivity is alive; otherwise it is
                // shown as a notification.
                MainActivity activity = MainActivity.getInstance();
                if (pushMessage.getType() == 1000 && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    // The call is flagged as not new via is_new_call false, with the room id from
                    // the push.
                    activity.startFragment(
                            (QMUIFragment) ARouter.getInstance()
                                    .build("/video_chat/fragment")
                                    .withString("room_id", pushMessage.getRoomId())
                                    .withBoolean("is_new_call", false)
                                    .navigation()
                    );
                } else {
                    // Carries the action and payload MainActivity.tryJumpForIntent expects.
                    Intent pushMessageIntent = new Intent(context, MainActivity.class);
                    pushMessageIntent.setAction("com.solrivia.nx.core.domain.xmpp.PUSH");
                    pushMessageIntent.putExtra("push_message", pushMessage);
                    PendingIntent pushMessagePendingIntent = PendingIntent.getActivity(
                            context,
                            mPushNoticeId,
                            pushMessageIntent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                    );
                    NotificationCompat.Builder notificationBuilder =
                            new NotificationCompat.Builder(mContext, "push_message")
                                    .setPriority(NotificationCompat.PRIORITY_MAX)
                                    .setSmallIcon(R.mipmap.ic_launcher_round)
                                    .setContentTitle(pushMessage.getSubject())
                                    .setContentText(pushMessage.getBody())
                                    .setPriority(NotificationCompat.PRIORITY_MAX)
                                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                                    .setAutoCancel(true)
                                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                                    .setContentIntent(pushMessagePendingIntent);
                    // Example: the first push posts id 10 with request code 10 and the next uses
                    // 11, so earlier notifications stay visible.
                    mNotificationManager.notify(mPushNoticeId, notificationBuilder.build());
                    mPushNoticeId++;
                }
                break;
            default:
                break;
        }
    }
}
