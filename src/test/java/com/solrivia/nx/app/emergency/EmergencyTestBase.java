package com.solrivia.nx.app.emergency;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.solrivia.nx.stub.device.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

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

    /** Taps, then lets the requests it started finish. */
    protected static void tap(String key) throws Exception {
        Device.tap(key);
        Device.settle();
    }

    protected static String screen() throws Exception {
        return String.join(" | ", Device.texts());
    }

    protected static int rows(String recyclerId) throws Exception {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) Device.find(recyclerId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Taps the "add image" tile and answers the Matisse picker with a small PNG. */
    protected void addPhoto() throws Exception {
        tap("添加图片");
        File png = File.createTempFile("scene", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(mActivity);
        ShadowActivity.IntentForResult pending = shadow.getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png.getAbsolutePath());
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(png));
        shadow.receiveResult(pending.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("extra_result_selection_path", paths)
                .putParcelableArrayListExtra("extra_result_selection", uris));
        Device.settle();
    }
}
