package com.solrivia.nx.core.domain.xmpp;

import android.content.Intent;

import com.solrivia.nx.stub.device.Device;
import com.solrivia.nx.stub.device.XmppDevice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A3: after login the service fetches offline messages, then turns chat messages and headline pushes into broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class XMPPServiceTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Test
    public void offlineAndLiveMessagesAndPushesBecomeBroadcasts() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        Device.launch();
        XmppDevice.send("lisi", "wangwu", "离线消息");
        Device.logIn("wangwu", "ww123456");
        XmppDevice.push("14", "{\"foreignId\":7,\"subject\":\"巡查\"}");
        XmppDevice.chat("lisi", "在线消息");

        List<String> chats = new ArrayList<>();
        PushMessage push = null;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (BroadcastHelper.ACTION_PUSH.equals(intent.getAction())) push = (PushMessage) intent.getSerializableExtra(BroadcastHelper.EXTRA_PUSH_MESSAGE);
            if (!BroadcastHelper.ACTION_CHAT.equals(intent.getAction())) continue;
            ChatHistory.ChatRecord record = (ChatHistory.ChatRecord) intent.getSerializableExtra(BroadcastHelper.EXTRA_CHAT_MESSAGE);
            chats.add(record.sender + ">" + record.receiver + " " + record.sendName + ": " + record.content);
        }
        assertEquals("[lisi>wangwu 李四: 离线消息, lisi>wangwu 李四: 在线消息]", chats.toString());
        assertEquals(14, push.getType());
        assertEquals(7, push.getForeignId());
        assertEquals("巡查", push.getSubject());
    }
}
