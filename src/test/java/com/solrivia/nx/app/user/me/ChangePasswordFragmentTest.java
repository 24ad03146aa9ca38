/*
 * Runs the change-password flow for a seeded user in one test. An empty old password and then a
 * wrong one must each show their message. A right one must report success and return to the login
 * screen. Afterwards the old password must fail and the new one log in, which shows the change
 * reached the backend.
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

/** U9: changing the password checks the fields and the old password; the new one is needed to log in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Test
    public void emptyFieldAndWrongOldPasswordFailThenTheNewPasswordLogsIn() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        Device.launch();
        Device.logIn("zhaoliu", "zl123456");
        Device.tap("我的");
        Device.tap("修改密码");
        Device.settle();

        // The empty-field message shows without settling, so this check is made before any
        // request.
        Device.tap("btn_enter");
        assertTrue(Device.texts().contains("请输入原始密码"));
        // tv_confirm closes the message dialog so the form can be used again.
        Device.tap("tv_confirm");

        Device.type("met_src_password", "wrong");
        Device.type("met_new_password", "zl654321");
        Device.type("met_confirm_password", "zl654321");
        Device.tap("btn_enter");
        Device.settle();
        assertTrue(Device.texts().contains("原密码错误"));
        Device.tap("tv_confirm");

        // The new and confirm fields keep their typed values, so only the old password is retyped.
        Device.type("met_src_password", "zl123456");
        Device.tap("btn_enter");
        Device.settle();
        assertTrue(Device.texts().contains("修改密码成功，请退出重新登陆"));
        Device.tap("tv_confirm");
        Device.settle();
        assertNotNull(Device.find("btn_login"));

        // The old password must now be refused, and the backend keeps the new one for any later
        // test in the run.
        Device.logIn("zhaoliu", "zl123456");
        assertFalse(LoginManager.getInstance().isLogin());
        Device.logIn("zhaoliu", "zl654321");
        assertTrue(LoginManager.getInstance().isLogin());
    }
}
