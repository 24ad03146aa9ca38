/*
 * Emergency tests that run after EmergencyTestBase has logged in as admin. They report an alarm
 * with a photo and find it again, check the order of missing-field messages, answer a command with
 * feedback, and switch supplies by type.
 */
package com.solrivia.nx.app.emergency;

import com.solrivia.nx.stub.device.Device;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** E1 to E6: report and view an alarm, answer a command and send feedback, supplies by type. */
public class AlarmAndCommandTest extends EmergencyTestBase {

    @Test
    public void reportedAlarmOpensInItsDetailWithThePhoto() throws Exception {
        Device.open("告警上报", "tv_type", "地质灾害", "iv_location", "btn_confirm");
        Device.type("et_content", "山体滑坡堵塞道路");
        addPhoto();
        // The reported alarm is found through the work-order icon by its type name. It must show
        // the typed content and exactly one photo row.
        assertTrue(Device.open("上报", "iv_work_order", "地质灾害告警").contains("山体滑坡堵塞道路"));
        assertEquals(1, rows("recycler_alarm_photo"));
    }

    @Test
    public void reportShowsTheFirstMissingFieldAndStays() throws Exception {
        // Each submit names only the first missing field, in the order type, place, content; 确定
        // closes the message before the next field is filled.
        assertTrue(Device.open("告警上报", "上报").contains("请选择事件类型"));
        assertTrue(Device.open("确定", "tv_type", "火灾", "上报").contains("请选择事件发生地点"));
        assertTrue(Device.open("确定", "iv_location", "btn_confirm", "上报").contains("请填写事件内容"));
        // After the last message the form still shows the chosen type, so a failed report stays on
        // screen.
        assertTrue(Device.open("确定").contains("火灾"));
    }

    @Test
    public void commandIsAnsweredThenItsFeedbackIsSent() throws Exception {
        Device.open("预警消息", "防汛Ⅳ级应急响应", "响应", "反馈");
        Device.type("et_feedback", "已排查低洼地段");
        addPhoto();
        // indexOfSubList checks that 反馈 is directly followed by the sent text, not merely that
        // both appear somewhere.
        assertTrue(Collections.indexOfSubList(Device.open("提交反馈"), List.of("反馈", "已排查低洼地段")) >= 0);
        assertNull(Device.find("btn_enter"));
    }

    @Test
    public void suppliesSwitchByType() throws Exception {
        // The default type lists 编织袋; picking 救灾物资 must show 帐篷 and drop 编织袋.
        assertTrue(Device.open("物资信息").contains("编织袋"));
        List<String> texts = Device.open("选择类型", "救灾物资");
        assertTrue(texts.contains("帐篷"));
        assertFalse(texts.contains("编织袋"));
    }
}
