/*
 * Checks logging in from the login screen against the stub backend with seeded users. The right
 * credentials leave the login screen for the main navigation, and LoginManager records the user
 * and its XMPP account. A wrong password shows the backend's message, keeps the login button and
 * leaves LoginManager logged out. setUp stops after launch, so each test logs in itself.
 */
package com.solrivia.nx.app.user;


import com.solrivia.nx.core.manager.LoginManager;
import com.solrivia.nx.stub.device.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** U1: logging in from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        Device.launch();
    }

    @Test
    public void seededUserLogsInAndMainScreenOpens() throws Exception {
        Device.logIn("lisi", "ls123456");
        // Device.find gives null for a view that is not on screen, so a missing login button means
        // the login screen has closed.
        assertNull(Device.find("btn_login"));
        assertNotNull(Device.find("page_navigation"));
        assertTrue(LoginManager.getInstance().isLogin());
        // The XMPP account recorded on login is the login name itself.
        assertEquals("lisi", LoginManager.getInstance().getUserXmppAccount());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheMessage() throws Exception {
        Device.logIn("lisi", "wrong");
        assertTrue(Device.texts().contains("用户名或密码错误"));
        assertNotNull(Device.find("btn_login"));
        // Showing the message is not enough; the session state must also stay logged out.
        assertFalse(LoginManager.getInstance().isLogin());
    }
}
