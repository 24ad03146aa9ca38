/*
 * Edits a seeded user's profile. It checks the stored address, types a new one, picks an avatar
 * image and submits. It then leaves and reopens the profile, so the values come from a fresh load.
 * The private mPicId field is read by reflection from the fragment in the nx_app container to show
 * the avatar was stored.
 */
package com.solrivia.nx.app.user.me;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solrivia.nx.stub.device.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
        // The activity is kept because the picker needs it to deliver the image.
        FragmentActivity activity = Device.launch().get();
        Device.logIn("wangwu", "ww123456");
        Device.open("我的", "个人信息");
        assertEquals("银川市永宁县", text("met_address"));

        Device.open("编辑");
        Device.type("met_address", "银川市灵武市");
        Device.open("iv_avatar");
        Device.pick(activity, "src/main/res/mipmap-xhdpi/ic_gis_jk.png");
        // Submits, goes back with the top bar button and reopens the profile so it loads anew.
        Device.open("提交", "qmui_topbar_item_left_back", "我的", "个人信息");
        assertEquals("银川市灵武市", text("met_address"));
        // The screen now on top in the nx_app container is the reopened profile fragment.
        Object screen = activity.getSupportFragmentManager().findFragmentById(com.solrivia.nx.app.R.id.nx_app);
        Field pic = OwnDetailFragment.class.getDeclaredField("mPicId");
        pic.setAccessible(true);
        // A non-empty picture id means the picked avatar was saved with the profile.
        assertFalse(((String) pic.get(screen)).isEmpty());
    }

    private static String text(String id) throws Exception {
        return ((TextView) Device.find(id)).getText().toString();
    }
}
