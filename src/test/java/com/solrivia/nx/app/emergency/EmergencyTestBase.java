package com.solrivia.nx.app.emergency;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.solrivia.nx.stub.device.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Starts the app logged in as admin on the home screen; the emergency tests go on from its tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public abstract class EmergencyTestBase {
    protected Activity mActivity;

    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Before
    public void home() throws Exception {
        Device.newProcess();
        mActivity = Device.launch().get();
        Device.tap("tv_confirm");
        Device.logIn("admin", "admin123");
    }

    protected static int rows(String recyclerId) throws Exception {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) Device.find(recyclerId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Taps the "add image" tile and answers the picker with a photo. */
    protected void addPhoto() throws Exception {
        Device.open("添加图片");
        Device.pick(mActivity, "src/main/res/mipmap-xhdpi/ic_gis_jk.png");
    }
}
