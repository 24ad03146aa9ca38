/*
 * Robolectric tests of the first screens after start, each beginning from a new process. They
 * check that consent comes before permission requests, that a recent login opens the main screen
 * directly, and that a login older than six hours is renewed. The last test writes LoginManager's
 * preference keys directly, so it depends on those keys and on the default shared preferences
 * being where LoginManager keeps them.
 */
package com.solrivia.nx.app;

import android.content.Context;
import android.preference.PreferenceManager;

import com.solrivia.nx.core.manager.LoginManager;
import com.solrivia.nx.stub.device.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A1: the app start through NxApp and MainActivity (WelcomeFragment decides the first screen). */
@RunWith(RobolectricTestRunner.class)
public class WelcomeFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    /**
     * Every test starts from Device.newProcess. The restart tests call it again partway through to
     * model a second start.
     */
    @Before
    public void setUp() throws Exception {
        Device.newProcess();
    }

    @Test
    public void firstStartAsksConsentAndPermissionsThenShowsLogin() throws Exception {
        MainActivity activity = Device.launch().get();
        assertTrue(Device.texts().contains("用户隐私协议"));
        // No permission may be requested before the user agrees to the privacy text.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(Device.find("btn_login"));
        Device.tap("tv_confirm");
        // Confirming must raise at least one permission request and then show the login button.
        assertTrue(shadowOf(activity).getLastRequestedPermission().requestedPermissions.length > 0);
        assertNotNull(Device.find("btn_login"));
    }

    @Test
    public void secondStartWithinSixHoursOpensMainScreen() throws Exception {
        ActivityController<MainActivity> first = Device.launch();
        Device.tap("tv_confirm");
        Device.logIn("admin", "admin123");
        // The first activity goes through pause, stop and destroy before the second start below.
        first.pause().stop().destroy();

        Device.newProcess();
        Device.launch();
        assertNull(Device.find("btn_login"));
        // A recent login skips the login button and lands on a screen showing 流程审批.
        assertTrue(Device.texts().contains("流程审批"));
    }

    @Test
    public void loginOlderThanSixHoursIsRenewed() throws Exception {
        ActivityController<MainActivity> first = Device.launch();
        Device.tap("tv_confirm");
        Device.logIn("admin", "admin123");
        first.pause().stop().destroy();
        Context app = RuntimeEnvironment.getApplication();
        // Seven hours lies past the six-hour limit: now minus 7 * 3600 * 1000 = 25,200,000 ms.
        long sevenHoursAgo = System.currentTimeMillis() - 7 * 3600 * 1000L;
        // commit writes synchronously, so the backdated time and the token expired are stored
        // before the next launch reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong(LoginManager.LAST_LOGIN_TIME_MILLIS, sevenHoursAgo)
                .putString(LoginManager.USER_ACCESS_TOKEN, "expired").commit();

        Device.launch();
        assertNotNull(Device.find("page_navigation"));
        // Renewal must both replace the stored token and move the login time past the backdated
        // value.
        assertNotEquals("expired", LoginManager.getInstance().getUserAccessToken());
        assertTrue(LoginManager.getInstance().getLastLoginTimeMillis() > sevenHoursAgo);
    }
}
