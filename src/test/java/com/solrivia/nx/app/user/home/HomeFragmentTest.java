/*
 * Logs in as a seeded user and checks the home workspace. The tiles must match that user's menus,
 * including the full list expected here, and the patrol tile that the admin login gets must be
 * absent. The two count cards must show the numbers the backend returns.
 */
package com.solrivia.nx.app.user.home;

import android.widget.TextView;

import com.solrivia.nx.stub.device.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** U3: the home workspace shows the logged-in user's menus as tiles and the backend's counts. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Test
    public void tilesFollowTheUsersMenusAndCardsShowTheCounts() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        Device.launch();
        Device.logIn("zhangsan", "zs123456");

        List<String> texts = Device.texts();
        assertTrue(texts.containsAll(Arrays.asList("调查与统计", "通讯录", "流程审批", "告警消息", "预警消息", "告警上报",
                "减灾防灾", "物资信息", "队伍管理", "救助站", "养老院", "孤儿院", "弱势群体", "补助信息", "拥军拥属")));
        // Tiles follow the user's menus, so a tile from another user's menu must not appear.
        assertFalse(texts.contains("治安巡逻"));
        // Both counts come from the backend, which holds one item of each for this user.
        assertEquals("1", ((TextView) Device.find("tv_todo_list")).getText().toString());
        assertEquals("1", ((TextView) Device.find("tv_work_order")).getText().toString());
    }
}
