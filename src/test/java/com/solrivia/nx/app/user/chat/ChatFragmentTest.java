/*
 * Checks one chat conversation end to end with XmppDevice standing in for the contact. Opening the
 * chat must load its history, messages the contact sends must appear live, and text sent from the
 * app must reach the contact's inbox. After leaving and reopening, the chat must show what was
 * exchanged, with display names as prefixes. The ARouter path and its two arguments are built in
 * openChat.
 */
package com.solrivia.nx.app.user.chat;


import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.solrivia.nx.app.MainActivity;
import com.solrivia.nx.stub.device.Device;
import com.solrivia.nx.stub.device.XmppDevice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** U20: the chat shows its history, incoming messages live, sends what is typed; reopened, it shows what was exchanged. */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Test
    public void historyLiveMessagesAndSending() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        Device.launch();
        Device.logIn("admin", "admin123");
        // The history loaded on opening must already hold the contact's earlier reply.
        List<String> texts = openChat();
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("收到，我下午看一下。")));
        assertFalse(texts.stream().anyMatch(t -> t.endsWith("明天的会议改到九点。")));

        // XmppDevice.chat delivers a message as if the contact sent it; it must show without
        // reopening the chat.
        XmppDevice.chat("zhangsan", "在吗");
        assertTrue(Device.texts().stream().anyMatch(t -> t.endsWith("在吗")));

        Device.type("et_input", "在的");
        Device.tap("btn_send");
        // inbox returns what the contact received, each prefixed by the sender's account, so
        // exactly one message is expected.
        assertEquals(Collections.singletonList("admin: 在的"), XmppDevice.inbox("zhangsan"));
        XmppDevice.chat("zhangsan", "好的");
        assertTrue(Device.texts().stream().anyMatch(t -> t.endsWith("好的")));

        // Back leaves the chat; reopening rebuilds it, so both the received and sent messages must
        // come from stored history.
        MainActivity.getInstance().onBackPressed();
        texts = openChat();
        assertTrue(texts.toString(), texts.contains("张三: 在吗") && texts.contains("admin: 在的"));
    }

    /**
     * Builds the chat fragment through its ARouter path with the contact's account and display
     * name, starts it on the main activity, settles and returns the visible texts.
     */
    private static List<String> openChat() throws Exception {
        MainActivity.getInstance().startFragment((QMUIFragment) ARouter.getInstance().build("/chat/fragment")
                .withString("xmpp_account", "zhangsan").withString("contact_name", "张三").navigation());
        Device.settle();
        return Device.texts();
    }
}
