/*
 * Checks the approval screens as admin against a stub backend shared by the class. It covers the
 * list of pending and done items, the detail of each kind of request, and approving and rejecting
 * with a remark. It also covers a rejected report that is resubmitted from its survey tile, and an
 * audit of a task completed meanwhile by a direct request to the backend. Audits move items from
 * pending to done for the rest of the run, so tests that look for an item check both tabs.
 */
package com.solrivia.nx.app.user.oa;

import android.app.Activity;
import android.widget.TextView;

import com.solrivia.nx.stub.device.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** U11 to U14: the approval list from its home tile, each kind of detail, and the audits. */
@RunWith(RobolectricTestRunner.class)
public class OAFragmentTest {
    /**
     * Kept from launch so tests can press back through the activity.
     */
    private Activity mActivity;

    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        mActivity = Device.launch().get();
        Device.logIn("admin", "admin123");
    }

    /** Types the remark and taps the audit button; the screen returns to the list. */
    private static List<String> audit(String remark, String button) throws Exception {
        ((TextView) Device.find("et_remark")).setText(remark);
        // Returns the texts after tapping the button, which is the list screen on success or an
        // error dialog on failure.
        return Device.open(button);
    }

    private static String joined() throws Exception {
        // Joining with "|" lets a label and its neighbouring value be matched as one string, such
        // as "label|value"; carriage returns are removed so multi-line text matches.
        return String.join("|", Device.texts()).replace("\r", "");
    }

    @Test
    public void u11_listShowsPendingOfEachKindAndDone() throws Exception {
        List<String> texts = new ArrayList<>(Device.open("流程审批"));
        // Items audited by other tests are found under done, so both tabs are joined.
        texts.addAll(Device.open("已处理")); // earlier tests may have moved some to done
        assertTrue(texts.containsAll(List.of("未处理", "已处理", "避难场所使用申请", "森林防火宣传消息发布申请")));
        assertTrue(texts.containsAll(List.of("寒潮预警消息发布申请", "应急物资调配申请", "农业普查（金凤区）数据采集审核")));
    }

    @Test
    public void u12_approvingAMessageMovesItToDoneWithTheRemark() throws Exception {
        List<String> texts = Device.open("流程审批", "寒潮预警消息发布申请");
        assertTrue(texts.containsAll(List.of("寒潮蓝色预警", "预警消息", "短信", "通过", "驳回")));
        audit("同意发布", "通过");
        // The remark field is gone once the audit returns to the list.
        assertNull(Device.find("et_remark"));
        Device.open("已处理", "寒潮预警消息发布申请");
        assertTrue(joined().contains("同意：同意发布 审批人：admin"));
        // A done item must no longer offer the audit buttons.
        assertNull(Device.find("btn_granted"));
    }

    @Test
    public void u13_rejectingAResourceApplicationKeepsTheComment() throws Exception {
        Device.open("流程审批", "应急物资调配申请");
        // Each resource row reads as its label, a field name and the warehouse value in adjacent
        // texts.
        assertTrue(joined().contains("应急物资仓库|申请资源|金凤区应急物资仓库"));
        assertTrue(joined().contains("西夏区应急物资仓库|申请到何时|2026-12-31"));
        audit("库存不足", "驳回");
        Device.open("已处理", "应急物资调配申请");
        assertTrue(joined().contains("驳回：库存不足 审批人：admin"));
    }

    @Test
    public void u14_dataGatheringShowsItsFieldsAndApproves() throws Exception {
        List<String> texts = Device.open("流程审批", "农业普查（金凤区）数据采集审核");
        assertTrue(texts.containsAll(List.of("数据采集审核", "户主姓名", "王五", "拖拉机,收割机")));
        audit("数据完整", "通过");
        Device.open("已处理", "农业普查（金凤区）数据采集审核");
        assertTrue(joined().contains("同意：数据完整"));
    }

    @Test
    public void u14_aRejectedReportKeepsItsAnswersWhenSubmittedAgain() throws Exception {
        Device.open("流程审批", "农业普查（永宁县）数据采集审核");
        audit("缺少现场照片", "驳回");
        // Back leaves the approval list so the survey tile can be opened from home.
        mActivity.onBackPressed();
        Device.settle();
        Device.open("调查与统计", "农业普查（永宁县）", "提交");
        mActivity.onBackPressed();
        Device.settle();
        // After resubmitting, the audited report must still carry the answers given before the
        // rejection.
        List<String> texts = Device.open("流程审批", "已处理", "农业普查（永宁县）数据采集审核");
        assertTrue(texts.containsAll(List.of("钱八", "小麦")));
    }

    @Test
    public void anAuditOfATaskDoneMeanwhileFailsAndTheScreenStays() throws Exception {
        Device.open("流程审批", "元旦放假通知发布申请");
        // startBackend is called here for the backend's base URL, and this POST completes
        // task-1004 as another approver would.
        HttpURLConnection other = (HttpURLConnection) new URL(Device.startBackend()
                + "publishmessage/publishMessage/commonMessage/auditLeave?comment=&id=12&state=1&taskId=task-1004").openConnection();
        other.setRequestMethod("POST");
        assertEquals(200, other.getResponseCode());
        List<String> texts = audit("不同意", "驳回");
        // The error dialog gives the failure title and the backend's message, and the detail stays
        // on screen behind it.
        assertTrue(texts.containsAll(List.of("消息发布审批失败", "任务不存在或已办理", "元旦放假通知")));
    }
}
