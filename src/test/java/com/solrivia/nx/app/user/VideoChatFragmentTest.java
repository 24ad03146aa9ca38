package com.solrivia.nx.app.user;

import android.view.ViewGroup;

import com.solrivia.nx.stub.device.Device;
import com.solrivia.nx.stub.device.XmppDevice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A5, U21: push 1000 opens the video call, which (permissions allowed) shows the local view; hanging up returns; a
 * failed token request closes the call with a message. */
@RunWith(RobolectricTestRunner.class)
public class VideoChatFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Test
    public void pushedCallShowsTheLocalViewAndHangingUpReturns() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        Device.launch();
        Device.logIn("zhangsan", "zs123456");

        XmppDevice.push("1000", "{\"roomId\":\"room-1\"}");
        Device.settle();
        assertEquals(1, ((ViewGroup) Device.find("local_container")).getChildCount());

        Device.tap("btn_close");
        Device.settle();
        assertNull(Device.find("local_container"));
        assertNotNull(Device.find("page_navigation"));

        // a call whose token can't be had (no room) says so, and closing the message leaves the page
        XmppDevice.push("1000", "{}");
        Device.settle();
        assertTrue(Device.texts().contains("加入通话失败"));
        Device.tap("确定");
        Device.settle();
        assertNull(Device.find("local_container"));
        assertNotNull(Device.find("page_navigation"));
    }
}
