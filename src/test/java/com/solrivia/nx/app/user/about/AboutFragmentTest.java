/*
 * Logs in, opens about from the me tab and asks for an update. The backend offers a newer version,
 * shown in a line ending in "-> 2.0.0". Confirming the update must write a file named after that
 * version under the storage path SDCardUtils reports.
 */
package com.solrivia.nx.app.user.about;


import com.blankj.utilcode.util.SDCardUtils;
import com.solrivia.nx.stub.device.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertTrue;

/** U10: about offers the backend's newer version and writes its download to storage. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        Device.launch();
        Device.logIn("zhangsan", "zs123456");
        Device.tap("我的");
        Device.tap("关于");
        Device.tap("btn_update");
        // Waits for the version request to answer before the offered version is looked for.
        Device.settle();
        assertTrue(Device.texts().stream().anyMatch(t -> t.endsWith("-> 2.0.0")));

        Device.tap("立即更新");
        // Waits for the download to finish, so the file check below sees the written apk.
        Device.settle();
        assertTrue(new File(SDCardUtils.getSDCardPathByEnvironment(), "2.0.0.apk").isFile());
    }
}
