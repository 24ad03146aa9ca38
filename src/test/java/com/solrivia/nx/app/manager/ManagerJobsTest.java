package com.solrivia.nx.app.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.solrivia.nx.stub.device.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M1-M6: patrol plans and law-enforcement questions, from the home tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ManagerJobsTest {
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

    private static void open(String key) throws Exception {
        Device.tap(key);
        Device.settle();
    }

    private static String screen() throws Exception {
        return String.join("|", Device.texts());
    }

    private static void fill(ViewGroup row, String name, String phone) {
        ((EditText) row.findViewById(R.id.et_name)).setText(name);
        ((EditText) row.findViewById(R.id.et_phone)).setText(phone);
    }

    @Test
    public void m1_plansSwitchByRoute() throws Exception {
        open("治安巡逻");
        assertTrue(screen().contains("主干道日间巡逻"));
        open("选择路线");
        open("滨江公园巡逻路线");
        assertTrue(screen().contains("滨江周末巡逻"));
        assertFalse(screen().contains("主干道日间巡逻"));
    }

    @Test
    public void m2_planShowsItsRouteTeamAndRecords() throws Exception {
        open("治安巡逻");
        open("主干道日间巡逻");
        assertTrue(screen(), screen().contains("城区主干道巡逻路线|队伍人员|张伟  13800000011 李强  13800000012"));
        open("tv_record_title");
        assertTrue(screen().contains("主干道日间巡逻-5月2日"));
        open("主干道日间巡逻-5月1日");
        assertEquals("主干道日间巡逻-5月1日", ((TextView) Device.find("tv_record_title")).getText().toString());
    }

    @Test
    public void m3_searchNarrowsTheQuestions() throws Exception {
        open("执法管理");
        assertTrue(screen().contains("占道经营"));
        Device.type("et_search", "打架");
        ((TextView) Device.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Device.settle();
        assertTrue(screen().contains("公园内打架斗殴"));
        assertFalse(screen(), screen().contains("占道经营"));
    }

    @Test
    public void m4_dealtQuestionShowsTypeResultAndPersons() throws Exception {
        open("执法管理");
        open("公园内打架斗殴");
        assertTrue(screen().contains("问题类型|安全生产"));
        assertTrue(screen().contains("陈某   13900000001"));
        assertTrue(screen().contains("处理结果|现场调解，双方已和解"));
    }

    @Test
    public void m5_dealingAQuestionMarksItDealt() throws Exception {
        open("执法管理");
        open("占道经营");
        open("问题处理");
        fill((ViewGroup) ((ViewGroup) Device.find("recycler_person")).getChildAt(0), "赵某", "13900000003");
        Device.type("et_result", "已劝离");
        open("btn_enter");
        assertTrue(screen().contains("事件状态|已处理"));
        assertTrue(screen().contains("处理结果|已劝离"));
        assertTrue(screen().contains("赵某   13900000003"));
    }

    @Test
    public void m6_reportedQuestionIsListedAsDealt() throws Exception {
        open("执法管理");
        open("问题上传");
        Device.type("et_name", "路灯损坏");
        open("tv_type");
        open("火灾");
        open("iv_location");
        open("btn_confirm");
        Device.type("et_content", "文清路路灯倒伏");
        open("radio_deal_with");
        open("+ 添加涉事人员");
        ViewGroup persons = (ViewGroup) Device.find("recycler_person");
        fill((ViewGroup) persons.getChildAt(0), "钱某", "13900000004");
        fill((ViewGroup) persons.getChildAt(1), "孙某", "13900000005");
        Device.type("et_result", "已设置警示");
        open("添加图片");
        pick();
        open("btn_enter");
        assertTrue(screen().contains("路灯损坏|已处理"));
        open("路灯损坏");
        assertTrue(screen().contains("钱某   13900000004"));
        assertTrue(screen().contains("问题类型|火灾"));
    }

    /** Answers the photo picker the way Matisse does. */
    private void pick() throws Exception {
        ShadowActivity shadow = shadowOf(mActivity);
        ShadowActivity.IntentForResult pending = shadow.getNextStartedActivityForResult();
        File photo = new File("src/main/res/mipmap-xhdpi/ic_gis_jk.png").getAbsoluteFile();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(photo));
        shadow.receiveResult(pending.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("extra_result_selection_path", paths)
                .putParcelableArrayListExtra("extra_result_selection", uris));
        Device.settle();
    }
}
