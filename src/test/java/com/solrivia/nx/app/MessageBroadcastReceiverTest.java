/*
 * Robolectric tests that drive the app through the Device and XmppDevice helpers. A backend starts
 * once per class. Each test then starts a new process, agrees to the privacy policy, launches and
 * logs in as admin before sending pushes or chat. The first test taps the newest notification
 * after each message and checks the opened screen by view ids and texts. The second destroys the
 * activity first and checks only the posted notification's title.
 */
package com.solrivia.nx.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import com.solrivia.nx.stub.device.Device;
import com.solrivia.nx.stub.device.XmppDevice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A4: pushes and chat messages post notifications; a tap opens the push type's screen, or the chat. */
@RunWith(RobolectricTestRunner.class)
public class MessageBroadcastReceiverTest {
    /**
     * Runs once for the class, so both tests share one backend.
     */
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

        // Push type 99 with an empty body: after the tap, the screen must have page_navigation and
        // no tab_layout.
        XmppDevice.push("99", "");
        XmppDevice.tapNewestNotification();
        assertNull(Device.find("tab_layout"));
        assertNotNull(Device.find("page_navigation"));

        // Type 2, unlike type 99, must open a screen that has tab_layout.
        XmppDevice.push("2", "");
        XmppDevice.tapNewestNotification();
        assertNotNull(Device.find("tab_layout"));

        // Chat from the account zhangsan: the opened chat must show a message list and the display
        // name 张三.
        XmppDevice.chat("zhangsan", "你好");
        XmppDevice.tapNewestNotification();
        assertNotNull(Device.find("msg_list"));
        assertTrue(Device.texts().contains("张三"));
    }

    @Test
    public void videoCallPushAfterTheActivityIsGoneIsANotification() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        ActivityController<MainActivity> activity = Device.launch();
        Device.logIn("admin", "admin123");
        // The activity is taken through pause, stop and destroy, so the push below arrives with no
        // activity alive.
        activity.pause().stop().destroy();

        // Type 1000 carries a JSON body with a room id; the expected title is 推送消息 followed by the
        // type.
        XmppDevice.push("1000", "{\"roomId\":\"room-1\"}");
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<String> titles = new ArrayList<>();
        // String.valueOf turns a missing title into the text null instead of failing, so such a
        // notification simply doesn't match.
        for (StatusBarNotification n : shadowOf(manager).getActiveNotifications()) {
            titles.add(String.valueOf(n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)));
        }
        assertTrue(titles.contains("推送消息 1000"));
    }
}
