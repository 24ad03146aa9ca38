/*
 * Logs in as admin, opens the message tab and checks that the notices are listed and the unread
 * badge reads 2. Reading one notice must turn its title from red to blue and lower the badge to 1.
 * badgeAfter and collect read the bottom bar as a flat list of visible texts to find the badge
 * next to a tab title.
 */
package com.solrivia.nx.app.user.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrivia.nx.stub.device.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** U2, U6: the message tab lists the notices; reading one turns it blue and the tab's badge drops. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Test
    public void markingANoticeReadChangesItsColourAndTheBadge() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        Device.launch();
        Device.logIn("admin", "admin123");
        Device.tap("消息");
        Device.settle();
        assertTrue(Device.texts().containsAll(List.of("系统通知", "防汛通知", "会议通知")));
        // Two of the listed notices start unread for admin.
        assertEquals("2", badgeAfter("消息"));

        TextView title = (TextView) Device.find("防汛通知");
        // Unread titles are drawn in opaque red, ARGB 0xFFFF0000.
        assertEquals(0xFFFF0000, title.getCurrentTextColor());
        Device.tap("防汛通知");
        // Tapping opens the notice, and confirming its dialog marks it read.
        Device.tap("tv_confirm");
        Device.settle();
        assertEquals(0xFF198EED, ((TextView) Device.find("防汛通知")).getCurrentTextColor());
        assertEquals("1", badgeAfter("消息"));
    }

    /** The badge text that follows the tab title in the bottom bar. */
    private static String badgeAfter(String tab) throws Exception {
        // Texts come in depth-first order, so a tab's badge is the entry right after its title; if
        // the title is missing, indexOf gives -1 and the first text is returned.
        List<String> texts = new ArrayList<>();
        collect(Device.find("page_navigation"), texts);
        return texts.get(texts.indexOf(tab) + 1);
    }

    private static void collect(View v, List<String> texts) {
        // Hidden views and their children are skipped, so a hidden badge is never read.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
