/*
 * Emergency tests that run after EmergencyTestBase has logged in as admin. A work order is passed
 * to another leader, refused when a non-leader tries to accept it, then accepted after logging in
 * as the new leader and closed with a result and supplies. A disaster plan gets a progress report,
 * a dispatched task and an accept-or-reject decision on a report. Steps rely on backend data such
 * as order GD20240601001, and later screens are reached by going back from earlier ones.
 */
package com.solrivia.nx.app.emergency;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solrivia.nx.stub.device.Device;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** E7 to E15: handle a work order and report its result; disaster plans, reports and dispatch. */
public class WorkOrderAndDisasterTest extends EmergencyTestBase {

    /**
     * Opens the add-supplies form and fills name, amount and unit. It then confirms the picked
     * time and saves with btn_enter.
     */
    private void addSupplies(String name, String num, String unit) throws Exception {
        Device.open("新增物资");
        Device.type("et_supplies_name", name);
        Device.type("et_supplies_num", num);
        Device.type("et_supplies_unit", unit);
        Device.open("tv_time", "btn_confirm", "btn_enter");
    }

    /**
     * Presses back on the activity and settles so the previous screen shows before the next step.
     */
    private void back() throws Exception {
        mActivity.onBackPressed();
        Device.settle();
    }

    @Test
    public void workOrderIsTransferredAcceptedAndItsResultListed() throws Exception {
        Device.open("告警消息", "工单编号：GD20240601001", "分派任务");
        // The transfer picker must list exactly two people.
        assertEquals(2, rows("recycler_view"));
        List<String> texts = Device.open("李四");
        // indexOfSubList makes sure 李四 directly follows the 负责人： label, so the leader has changed.
        assertTrue(Collections.indexOfSubList(texts, List.of("负责人：", "李四")) >= 0);
        // admin is no longer the leader, so accepting is refused with this message.
        assertTrue(Device.open("接收任务").contains("只有负责人能接收该工单"));
        Device.open("确定");
        back();
        back();
        // Once the order belongs to 李四, admin's alarm list is empty.
        assertTrue(Device.open("告警消息").contains("告警工单为空"));
        back();
        Device.open("我的", "退出登录");
        // As lisi, the new leader, the same order can be accepted, and its state then reads 处理中.
        Device.logIn("lisi", "ls123456");
        assertTrue(Device.open("告警消息", "工单编号：GD20240601001", "接收任务").contains("处理中"));
        Device.open("上传结果");
        Device.type("et_content", "积水已排除");
        addSupplies("编织袋", "200", "条");
        addSupplies("抽水泵", "2", "台");
        texts = Device.open("提交", "结果查看");
        // The result view shows each amount and unit joined by a space, e.g. 200 and 条 as 200 条.
        assertTrue(texts.containsAll(List.of("积水已排除", "编织袋", "200 条", "抽水泵", "2 台")));
    }

    @Test
    public void planProgressDispatchAndAcceptanceReview() throws Exception {
        Device.open("减灾防灾", "名称：2024年汛期防汛计划", "上报进度");
        Device.type("et_name", "已完成低洼地排查");
        Device.open("过程");
        addPhoto();
        // The progress list must show the result text directly before its type 过程.
        assertTrue(Collections.indexOfSubList(Device.open("上报"), List.of("结果：已完成低洼地排查", "类型：过程")) >= 0);

        Device.open("已发任务", "派发任务");
        Device.type("et_name", "唐徕渠巡查");
        Device.open("tv_leader", "李四", "tv_point", "阅海湾低洼地", "唐徕渠沿线", "btn_confirm");
        Device.open("tv_start_time", "btn_confirm", "tv_end_time", "btn_confirm");
        assertTrue(Device.open("派发", "已发任务").contains("名称：唐徕渠巡查"));

        // The report is first marked 合格, then opened again and marked 不合格, which asks for a
        // reason.
        Device.open("名称：阅海湾排涝", "合格", "已发任务", "名称：阅海湾排涝", "不合格");
        // The reason field has no id here, so it is taken as the next sibling after the prompt
        // text in the same parent.
        View content = Device.find("请输入驳回原因。");
        ViewGroup box = (ViewGroup) content.getParent();
        ((EditText) box.getChildAt(box.indexOfChild(content) + 1)).setText("沙袋不足");
        List<String> reports = Device.open("确定", "已发任务", "名称：阅海湾排涝");
        // The report must then show both 验收通过 and the typed rejection reason.
        assertTrue(reports.containsAll(List.of("状态：验收通过", "驳回原因：沙袋不足")));
    }
}
