/*
 * Logs in, opens the me tab and checks that it shows the user's name and the menu entries. Logging
 * out must bring back the login screen and leave LoginManager logged out.
 */
package com.solrivia.nx.app.user.me;


import com.solrivia.nx.core.manager.LoginManager;
import com.solrivia.nx.stub.device.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** U7: the me tab shows the user's name and menu; logging out returns to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Test
    public void showsTheNameAndLogsOut() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        Device.launch();
        Device.logIn("zhangsan", "zs123456");
        Device.tap("我的");
        Device.settle();
        assertTrue(Device.texts().containsAll(java.util.List.of("张三", "个人信息", "修改密码", "关于", "退出登录")));

        Device.tap("退出登录");
        Device.settle();
        assertNotNull(Device.find("btn_login"));
        // The session state must be cleared too, not only the screen changed.
        assertFalse(LoginManager.getInstance().isLogin());
    }
}
