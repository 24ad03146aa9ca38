package com.solrivia.nx.app.user;

import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.solrivia.nx.stub.device.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import android.Manifest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** U21: the video call opened by its route joins the room with the backend's token; hanging up returns. */
@RunWith(RobolectricTestRunner.class)
public class VideoChatFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Test
    public void callJoinsTheRoomAndHangingUpReturns() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        QMUIFragmentActivity activity = (QMUIFragmentActivity) Device.launch().get();
        Device.logIn("zhangsan", "zs123456");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        activity.startFragment((QMUIFragment) ARouter.getInstance().build("/video_chat/fragment")
                .withString("room_id", "room-1").withBoolean("is_new_call", false).navigation());
        Device.settle();
        assertEquals(1, ((ViewGroup) Device.find("remote_container")).getChildCount());

        Device.tap("btn_close");
        Device.settle();
        assertNull(Device.find("remote_container"));
        assertNotNull(Device.find("page_navigation"));
    }
}
