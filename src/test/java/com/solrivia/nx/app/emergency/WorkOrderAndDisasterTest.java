package com.solrivia.nx.app.emergency;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solrivia.nx.stub.device.Device;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** E7 to E15: handle a work order and report its result; disaster plans, reports and dispatch. */
public class WorkOrderAndDisasterTest extends EmergencyTestBase {

    private void addSupplies(String name, String num, String unit) throws Exception {
        tap("新增物资");
        Device.type("et_supplies_name", name);
        Device.type("et_supplies_num", num);
        Device.type("et_supplies_unit", unit);
        tap("tv_time");
        tap("btn_confirm");
        tap("btn_enter");
    }

    private void back() throws Exception {
        mActivity.onBackPressed();
        Device.settle();
    }

    @Test
    public void workOrderIsTransferredAcceptedAndItsResultListed() throws Exception {
        tap("告警消息");
        tap("工单编号：GD20240601001");
        tap("分派任务");
        assertEquals(2, rows("recycler_view"));
        tap("李四");
        assertTrue(screen().contains("负责人： | 李四"));
        tap("接收任务");
        assertTrue(screen().contains("只有负责人能接收该工单"));
        tap("确定");
        back();
        back();
        tap("告警消息");
        assertTrue(screen().contains("告警工单为空"));
        back();
        tap("我的");
        tap("退出登录");
        Device.logIn("lisi", "ls123456");
        tap("告警消息");
        tap("工单编号：GD20240601001");
        tap("接收任务");
        assertTrue(screen().contains("处理中"));
        tap("上传结果");
        Device.type("et_content", "积水已排除");
        addSupplies("编织袋", "200", "条");
        addSupplies("抽水泵", "2", "台");
        tap("提交");
        tap("结果查看");
        String results = screen();
        assertTrue(results.contains("积水已排除") && results.contains("编织袋 | 200 条") && results.contains("抽水泵 | 2 台"));
    }

    @Test
    public void planProgressDispatchAndAcceptanceReview() throws Exception {
        tap("减灾防灾");
        tap("名称：2024年汛期防汛计划");
        tap("上报进度");
        Device.type("et_name", "已完成低洼地排查");
        tap("过程");
        addPhoto();
        tap("上报");
        assertTrue(screen().contains("结果：已完成低洼地排查 | 类型：过程"));

        tap("已发任务");
        tap("派发任务");
        Device.type("et_name", "唐徕渠巡查");
        tap("tv_leader");
        tap("李四");
        tap("tv_point");
        tap("阅海湾低洼地");
        tap("唐徕渠沿线");
        tap("btn_confirm");
        tap("tv_start_time");
        tap("btn_confirm");
        tap("tv_end_time");
        tap("btn_confirm");
        tap("派发");
        tap("已发任务");
        assertTrue(screen().contains("名称：唐徕渠巡查"));

        tap("名称：阅海湾排涝");
        tap("合格");
        tap("已发任务");
        tap("名称：阅海湾排涝");
        tap("不合格");
        View content = Device.find("请输入驳回原因。");
        ViewGroup box = (ViewGroup) content.getParent();
        ((EditText) box.getChildAt(box.indexOfChild(content) + 1)).setText("沙袋不足");
        tap("确定");
        tap("已发任务");
        tap("名称：阅海湾排涝");
        String reports = screen();
        assertTrue(reports.contains("状态：验收通过") && reports.contains("驳回原因：沙袋不足"));
    }
}
