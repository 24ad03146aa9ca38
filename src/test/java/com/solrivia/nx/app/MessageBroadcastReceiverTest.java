package com.solrivia.nx.app;


import com.solrivia.nx.stub.device.Device;
import com.solrivia.nx.stub.device.XmppDevice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A4: pushes and chat messages post notifications; a tap opens the push type's screen, or the chat. */
@RunWith(RobolectricTestRunner.class)
public class MessageBroadcastReceiverTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Test
    public void tappedNotificationsOpenTheirScreens() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        Device.launch();
        Device.logIn("admin", "admin123");

        XmppDevice.push("99", "");
        XmppDevice.tapNewestNotification();
        assertNull(Device.find("tab_layout"));
        assertNotNull(Device.find("page_navigation"));

        XmppDevice.push("2", "");
        XmppDevice.tapNewestNotification();
        assertNotNull(Device.find("tab_layout"));

        XmppDevice.chat("zhangsan", "你好");
        XmppDevice.tapNewestNotification();
        assertNotNull(Device.find("msg_list"));
        assertTrue(Device.texts().contains("张三"));
    }
}
