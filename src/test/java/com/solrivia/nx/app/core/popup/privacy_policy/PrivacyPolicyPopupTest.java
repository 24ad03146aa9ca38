/*
 * Robolectric tests of the consent popup on a first start. Agreeing must store consent and close
 * the popup while the activity stays alive. Declining must store nothing and finish the activity.
 * Consent is read straight from the privacy_policy preferences under the key agree.
 */
package com.solrivia.nx.app.core.popup.privacy_policy;

import android.content.Context;

import com.solrivia.nx.app.MainActivity;
import com.solrivia.nx.stub.device.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A2: the privacy policy popup on the first start. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyPopupTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        Device.newProcess();
    }

    /**
     * Reads the stored flag, with false as the default when the key was never written, so a fresh
     * start counts as not agreed.
     */
    private static boolean agreed() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("privacy_policy", Context.MODE_PRIVATE).getBoolean("agree", false);
    }

    @Test
    public void agreeStoresConsentAndClosesThePopup() throws Exception {
        MainActivity activity = Device.launch().get();
        Device.tap("tv_confirm");
        // settle lets the popup finish closing before its text is checked.
        Device.settle();
        assertTrue(agreed());
        assertFalse(Device.texts().contains("用户隐私协议"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void declineFinishesTheActivity() throws Exception {
        MainActivity activity = Device.launch().get();
        // Declining is checked at once after the tap: the flag must still read false and the
        // activity must be finishing.
        Device.tap("tv_cancel");
        assertFalse(agreed());
        assertTrue(activity.isFinishing());
    }
}
