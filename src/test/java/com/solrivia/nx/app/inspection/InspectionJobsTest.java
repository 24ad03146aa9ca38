/*
 * Robolectric tests of the inspection tiles on a fixed 360x720 dp xhdpi screen. Each test starts a
 * new process, agrees to the policy, launches and logs in as lisi, then walks from a home tile
 * with Device.open and checks the texts it returns. They cover plans, starting a plan only once,
 * tasks and their objects, result entry with its rule for failed items, and reform items by
 * status. The expected names, dates and phone numbers come from the test backend, so changing that
 * data breaks these checks.
 */
package com.solrivia.nx.app.inspection;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.solrivia.nx.stub.device.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs I1 to I9, each from its home tile as lisi. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class InspectionJobsTest {
    /**
     * Started once for the class, before any setUp runs.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        Device.launch();
        Device.logIn("lisi", "ls123456");
    }

    @Test
    public void i1_planTileListsThePlans() throws Exception {
        List<String> texts = Device.open("计划");
        // Each plan must show its name and its start time, as text in the form yyyy-MM-dd
        // HH:mm:ss.
        assertTrue(texts.contains("公共场所安全专项检查") && texts.contains("2023-05-08 09:00:00"));
    }

    @Test
    public void i2_startedPlanBecomesATaskAndCannotStartTwice() throws Exception {
        List<String> texts = Device.open("计划", "危化品经营单位检查");
        // Plan detail must show the contact person and phone number.
        assertTrue(texts.contains("计划详情") && texts.contains("陈队长") && texts.contains("13600000003"));
        // Starting a plan returns to the plan list, recognised by another plan's name.
        assertTrue(Device.open("开始计划").contains("公共场所安全专项检查"));
        List<String> again = Device.open("危化品经营单位检查", "开始计划");
        // A second start of the same plan must fail with the already-started message, in a dialog
        // closed by 确定.
        assertTrue(again.contains("开始计划失败") && again.contains("该计划已开始执行"));
        Device.open("确定");
        // The top bar's back button must lead to a screen showing 计划.
        assertTrue(Device.open("qmui_topbar_item_left_back").contains("计划"));
    }

    @Test
    public void i3_taskTileListsTheTasks() throws Exception {
        List<String> texts = Device.open("检查");
        assertTrue(texts.contains("2023年1月养老机构消防检查") && texts.contains("2023-03-12 09:00:00"));
    }

    @Test
    public void i4_taskDetailShowsObjectsWithStatus() throws Exception {
        List<String> texts = Device.open("检查", "2023年2月公共场所安全检查");
        // Each object of the task shows its own status, here 检查中 for one and 待检查 for another.
        assertTrue(texts.contains("检查详情") && texts.contains("县人民医院") && texts.contains("检查中"));
        assertTrue(texts.contains("城关镇中学") && texts.contains("待检查"));
    }

    @Test
    public void i5_objectResultsListOnlyCheckedItems() throws Exception {
        List<String> texts = Device.open("检查", "2023年1月养老机构消防检查", "河西乡敬老院");
        assertTrue(texts.contains("消防通道堆放杂物") && texts.contains("灭火器数量不足"));
        // An item not yet checked, 用电安全, must not appear among the results.
        assertFalse(texts.contains("用电安全"));
    }

    @Test
    public void i6_itemPickerSplitsAndFiltersItems() throws Exception {
        // The picker first lists all items; searching 静电 must keep 静电接地 and drop 储油罐.
        Device.open("检查", "2023年3月加油站安全检查", "东山加油站", "添加检查结果");
        assertTrue(Device.texts().contains("储油罐") && Device.texts().contains("静电接地"));
        TextView search = (TextView) Device.find("et_search");
        search.setText("静电");
        // Fires the search action as the keyboard's search key does; settle then waits for the
        // filtered list.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Device.settle();
        assertFalse(Device.texts().contains("储油罐"));
    }

    @Test
    public void i7_notQualifiedResultMovesTheItemToChecked() throws Exception {
        Device.open("检查", "2023年1月养老机构消防检查", "城关镇敬老院", "添加检查结果", "用电安全", "不合格");
        // Submitting a 不合格 result without a reform time is refused; the time and content are then
        // filled in and the submit is repeated.
        Device.open("提交");
        assertTrue(Device.texts().contains("当检查结果不合格时，整改时间不能为空"));
        Device.open("确定");
        // The time is typed straight into tv_time as text in the form yyyy-MM-dd HH:mm:ss.
        Device.type("tv_time", "2023-06-30 12:00:00");
        Device.type("et_content", "插线板私拉乱接");
        List<String> texts = Device.open("提交");
        // Once btn_enter is gone, the form has closed, and the item must now show under 检查项.
        assertNull(Device.find("btn_enter"));
        assertTrue(texts.contains("检查项"));
        // Back on the object, the result list must hold the newly typed content.
        assertTrue(Device.open("qmui_topbar_item_left_back").contains("插线板私拉乱接"));
    }

    @Test
    public void i8_reformTabsListItemsByStatus() throws Exception {
        List<String> texts = Device.open("整改");
        // The default reform tab lists 应急照明; the 待检查 tab lists items by their object.
        assertTrue(texts.contains("检查项：应急照明"));
        assertTrue(Device.open("待检查").contains("检查对象：河西乡敬老院"));
    }

    @Test
    public void i9_completedReformShowsAllSections() throws Exception {
        Device.open("整改", "已完成");
        // A completed item shows the problem, the reform and the recheck together: 灭火器数量不足,
        // 已补充灭火器6具 and 复查合格.
        List<String> texts = Device.open("检查项：灭火器");
        assertTrue(texts.contains("灭火器数量不足") && texts.contains("已补充灭火器6具") && texts.contains("复查合格"));
    }
}
