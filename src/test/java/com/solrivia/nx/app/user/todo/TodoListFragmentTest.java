package com.solrivia.nx.app.user.todo;


import com.solrivia.nx.stub.device.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** U4, U5: the home cards open the todo list and the alarm todo list with the backend's items. */
@RunWith(RobolectricTestRunner.class)
public class TodoListFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        Device.launch();
        Device.logIn("admin", "admin123");
    }

    @Test
    public void todoCardListsTheOrdinaryTodos() throws Exception {
        Device.tap("iv_todo_list");
        Device.settle();
        List<String> texts = Device.texts();
        assertTrue(texts.containsAll(List.of("资源申请待审批", "调查统计待填报", "检查计划")));
        assertFalse(texts.contains("告警工单"));
    }

    @Test
    public void alarmCardListsTheAlarmTodos() throws Exception {
        Device.tap("iv_work_order");
        Device.settle();
        List<String> texts = Device.texts();
        assertTrue(texts.containsAll(List.of("告警工单", "河道水位告警", "预警指令")));
        assertFalse(texts.contains("检查计划"));
    }
}
