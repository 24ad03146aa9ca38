/*
 * Hosts the app's fragments, starting with WelcomeFragment, and turns notification intents into
 * ARouter fragment navigation. The latest created instance is kept in a static field so
 * MessageBroadcastReceiver can start fragments on it. Every resume calls XMPPServiceCommand.init
 * and re-reads the launch intent, and every new intent is handled at once. Once an intent is
 * handled its action is reset to ACTION_MAIN, so a later resume does not route the same intent
 * again.
 */
package com.solrivia.nx.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.solrivia.nx.core.domain.xmpp.ChatHistory;
import com.solrivia.nx.core.domain.xmpp.PushMessage;
import com.solrivia.nx.core.domain.xmpp.XMPPServiceCommand;
import com.solrivia.nx.core.manager.LoginManager;
import com.solrivia.nx.core.util.LogUtil;

@DefaultFirstFragment(WelcomeFragment.class)
public class MainActivity extends QMUIFragmentActivity {

    private static final String TAG = "MainActivity";

    /**
     * Set in onCreate and not reset in onDestroy; MessageBroadcastReceiver checks isFinishing and
     * isDestroyed before using it.
     */
    private static MainActivity sInstance;

    public static MainActivity getInstance() {
        return sInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sInstance = this;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is not called, so the new intent is handled here while getIntent() in onResume
        // still returns the earlier one.
        tryJumpForIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first.
        XMPPServiceCommand.init(this);
        tryJumpForIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void tryJumpForIntent(Intent intent) {
        // Intents with no action, such as a plain launch, are ignored and keep their action.
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case "com.solrivia.nx.core.domain.xmpp.PUSH":
                    PushMessage pushMessage = (PushMessage) intent.getSerializableExtra("push_message");
                    // Drops the payload from the intent so it is not carried further with the
                    // intent.
                    intent.removeExtra("push_message");
                    LogUtil.d(TAG, "Msg: " + String.format("Type: %d\r\nBody: %s\nForeignId: %d", pushMessage.getType(), pushMessage.getBody(), pushMessage.getPubId()));
                    // Maps push type codes to route paths. Types 1, 14, 8, 10 and 51 pass
                    // getForeignId as an int argument under different keys, the rest open list
                    // screens, and unknown types open nothing. Example: type 14 with foreign id 42
                    // opens patrol info with record_id 42.
                    switch (pushMessage.getType()) {
                        case 1:
                            startFragment((QMUIFragment) ARouter.getInstance().build("/emergency/alarm_detail/fragment")
                                    .withInt("id", pushMessage.getForeignId())
                                    .navigation());
                            break;
                        case 7:
                            startFragment((QMUIFragment) ARouter.getInstance().build("/survey/list/fragment").navigation());
                            break;
                        case 4:
                            startFragment((QMUIFragment) ARouter.getInstance().build("/disaster/list/fragment").navigation());
                            break;
                        case 2:
                            startFragment((QMUIFragment) ARouter.getInstance().build("/oa/fragment").navigation());
                            break;
                        case 5:
                            startFragment((QMUIFragment) ARouter.getInstance().build("/inspection/plan/list/fragment").navigation());
                            break;
                        case 14:
                            startFragment((QMUIFragment) ARouter.getInstance().build("/manager/patrol_info/fragment")
                                    .withInt("record_id", pushMessage.getForeignId())
                                    .navigation());
                            break;
                        // Type 8 falls through to 10, so both open the same work order screen.
                        case 8:
                        case 10:
                            Log.e(TAG, "tryJumpForIntent: 10");
                            startFragment((QMUIFragment) ARouter.getInstance().build("/emergency/work_order_info/fragment")
                                    .withInt("work_order_id", pushMessage.getForeignId())
                                    .navigation());
                            break;
                        case 51:
                            startFragment((QMUIFragment) ARouter.getInstance().build("/emergency/command/detail/fragment")
                                    .withInt("id", pushMessage.getForeignId())
                                    .navigation());
                            break;
                        default:
                            break;
                    }
                    break;
                case "com.solrivia.nx.core.domain.xmpp.CHAT":
                    ChatHistory.ChatRecord chatRecord = (ChatHistory.ChatRecord) intent.getSerializableExtra("chat_message");
                    intent.removeExtra("chat_message");
                    // A message sent from the logged-in user's own XMPP account opens no chat
                    // screen.
                    if (!chatRecord.sender.equals(LoginManager.getInstance().getUserXmppAccount())) {
                        startFragment((QMUIFragment) ARouter.getInstance().build("/chat/fragment").withString("xmpp_account", chatRecord.sender).withString("contact_name", chatRecord.sendName).navigation());
                    }
                    break;
                default:
                    break;
            }
            // Marks the intent handled, so the onResume call with getIntent() skips it next time.
            intent.setAction(Intent.ACTION_MAIN);
        }
    }

    @Override
    protected int getContextViewId() {
        // Container view id in which startFragment places fragments.
        return R.id.nx_app;
    }
}
