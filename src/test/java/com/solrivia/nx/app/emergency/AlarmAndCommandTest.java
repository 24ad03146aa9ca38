package com.solrivia.nx.app.emergency;

import com.solrivia.nx.stub.device.Device;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** E1 to E6: report and view an alarm, answer a command and send feedback, supplies by type. */
public class AlarmAndCommandTest extends EmergencyTestBase {

    @Test
    public void reportedAlarmOpensInItsDetailWithThePhoto() throws Exception {
        tap("告警上报");
        tap("tv_type");
        tap("地质灾害");
        tap("iv_location");
        tap("btn_confirm");
        Device.type("et_content", "山体滑坡堵塞道路");
        addPhoto();
        tap("上报");
        tap("iv_work_order");
        tap("地质灾害告警");
        assertTrue(screen().contains("主要内容： | 山体滑坡堵塞道路"));
        assertEquals(1, rows("recycler_alarm_photo"));
    }

    @Test
    public void reportShowsTheFirstMissingFieldAndStays() throws Exception {
        tap("告警上报");
        tap("上报");
        assertTrue(screen().contains("请选择事件类型"));
        tap("确定");
        tap("tv_type");
        tap("火灾");
        tap("上报");
        assertTrue(screen().contains("请选择事件发生地点"));
        tap("确定");
        tap("iv_location");
        tap("btn_confirm");
        tap("上报");
        assertTrue(screen().contains("请填写事件内容"));
        tap("确定");
        assertTrue(screen().contains("事件类型 | 火灾"));
    }

    @Test
    public void commandIsAnsweredThenItsFeedbackIsSent() throws Exception {
        tap("预警消息");
        tap("防汛Ⅳ级应急响应");
        tap("响应");
        tap("反馈");
        Device.type("et_feedback", "已排查低洼地段");
        addPhoto();
        tap("提交反馈");
        assertTrue(screen().contains("反馈 | 已排查低洼地段"));
    }

    @Test
    public void suppliesSwitchByType() throws Exception {
        tap("物资信息");
        assertTrue(screen().contains("编织袋"));
        tap("选择类型");
        tap("救灾物资");
        assertTrue(screen().contains("帐篷"));
        assertTrue(!screen().contains("编织袋"));
    }
}
