package com.solrivia.nx.app.user.me;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.solrivia.nx.stub.device.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** U8: the profile is edited with a picked avatar, saved, and shows the new values when reopened. */
@RunWith(RobolectricTestRunner.class)
public class OwnDetailFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Test
    public void editedProfileAndAvatarAreSaved() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        Activity activity = Device.launch().get();
        Device.logIn("wangwu", "ww123456");
        Device.tap("我的");
        Device.tap("个人信息");
        Device.settle();
        assertEquals("银川市永宁县", text("met_address"));

        Device.tap("编辑");
        Device.type("met_address", "银川市灵武市");
        Device.tap("iv_avatar");
        File avatar = File.createTempFile("avatar", ".png");
        Files.write(avatar.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ShadowActivity shadow = shadowOf(activity);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(avatar.getPath());
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
        Device.settle();
        Device.tap("提交");
        Device.settle();

        Device.tap("qmui_topbar_item_left_back");
        Device.tap("我的");
        Device.tap("个人信息");
        Device.settle();
        assertEquals("银川市灵武市", text("met_address"));
        OwnDetailFragment screen = (OwnDetailFragment) ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().getFragments().get(((androidx.fragment.app.FragmentActivity) activity)
                        .getSupportFragmentManager().getFragments().size() - 1);
        java.lang.reflect.Field pic = OwnDetailFragment.class.getDeclaredField("mPicId");
        pic.setAccessible(true);
        assertFalse(((String) pic.get(screen)).isEmpty());
    }

    private static String text(String id) throws Exception {
        return ((TextView) Device.find(id)).getText().toString();
    }
}
