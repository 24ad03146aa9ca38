package com.solrivia.nx.app.user.team;


import com.solrivia.nx.stub.device.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** U18, U19: the team tile lists the teams of each category; a team opens with its members. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class TeamListFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Test
    public void teamsByCategoryAndATeamsMembers() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        Device.launch();
        Device.logIn("zhangsan", "zs123456");
        Device.tap("队伍管理");
        Device.settle();
        assertTrue(Device.texts().containsAll(List.of("巡逻队伍", "执法队伍", "联防队伍", "消防队伍", "金凤区巡逻一队", "兴庆区巡逻二队")));
        assertTrue(Device.open("消防队伍").contains("专职消防队"));

        Device.tap("专职消防队");
        Device.settle();
        assertTrue(Device.texts().containsAll(List.of("吴刚", "13900000005", "郑伟", "13900000015")));
    }
}
