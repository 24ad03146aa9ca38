/*
 * Opens the contacts tile as a seeded user and checks that groups and members are listed. Tapping
 * a group shows its members, and tapping a member shows the phone number and call and message
 * actions. The message action must open a chat screen with its message list and send button.
 */
package com.solrivia.nx.app.user.contact;


import com.solrivia.nx.stub.device.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** U22, U23: the contacts tile lists the contacts by group; a contact opens, and its chat action opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class ContactListFragmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Test
    public void contactsByGroupDetailAndChat() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        Device.launch();
        Device.logIn("zhangsan", "zs123456");
        Device.tap("通讯录");
        Device.settle();
        assertTrue(Device.texts().containsAll(List.of("应急管理办", "综合执法局", "管理员", "张三")));
        // Tapping a group shows its members, so a member of that group must now be visible.
        Device.tap("综合执法局");
        Device.settle();
        assertTrue(Device.texts().contains("李四"));

        Device.tap("李四");
        Device.settle();
        assertTrue(Device.texts().containsAll(List.of("13800000003", "拨打电话", "发消息")));
        Device.tap("发消息");
        Device.settle();
        // Both views present means the chat screen opened, not just a dialog.
        assertTrue(Device.find("msg_list") != null && Device.find("btn_send") != null);
    }
}
