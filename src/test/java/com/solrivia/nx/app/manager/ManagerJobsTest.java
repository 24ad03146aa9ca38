/*
 * Drives the manager home tiles through the Device helper against a stub backend shared by the
 * class. It checks that patrol plans filter by route and show their route, team and records. It
 * also checks that law-enforcement questions can be searched, viewed, dealt with and reported. The
 * backend starts once for the class, while setUp gives every test a new process, privacy consent,
 * launch and an admin login. m5 and m6 change backend data: one question becomes dealt and a new
 * one is added, so later tests in the same run see those changes.
 */
package com.solrivia.nx.app.manager;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solrivia.nx.stub.device.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** M1-M6: patrol plans and law-enforcement questions, from the home tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ManagerJobsTest {
    /**
     * Kept from launch because the image picker in m6 needs the activity to deliver the picked
     * file.
     */
    private Activity mActivity;

    @BeforeClass
    public static void backend() throws Exception {
        // Static and run once, so the backend and its data live across all tests of the class
        // while setUp resets only the app.
        Device.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        // Each step acts on the screen the previous one leaves, so the order is process, consent,
        // launch, then login.
        Device.newProcess();
        Device.agreePrivacyPolicy();
        mActivity = Device.launch().get();
        Device.logIn("admin", "admin123");
    }

    /**
     * Sets the name and phone fields of one involved-person row, which callers take from
     * recycler_person once the row has been laid out.
     */
    private static void fill(ViewGroup row, String name, String phone) {
        ((EditText) row.findViewById(R.id.et_name)).setText(name);
        ((EditText) row.findViewById(R.id.et_phone)).setText(phone);
    }

    @Test
    public void m1_plansSwitchByRoute() throws Exception {
        assertTrue(Device.open("治安巡逻").contains("主干道日间巡逻"));
        // Device.open taps each label in turn and returns the texts then visible, so picking the
        // park route must drop the main-road plan from the list.
        List<String> texts = Device.open("选择路线", "滨江公园巡逻路线");
        assertTrue(texts.contains("滨江周末巡逻"));
        assertFalse(texts.contains("主干道日间巡逻"));
    }

    @Test
    public void m2_planShowsItsRouteTeamAndRecords() throws Exception {
        List<String> texts = Device.open("治安巡逻", "主干道日间巡逻");
        // The team line is compared whole, so the two spaces between name and phone and the single
        // space between members must match the rendered text.
        assertTrue(texts.containsAll(List.of("城区主干道巡逻路线", "张伟  13800000011 李强  13800000012")));
        // Tapping the record title opens the record list, and choosing the earlier record must
        // write its name back into that title.
        assertTrue(Device.open("tv_record_title").contains("主干道日间巡逻-5月2日"));
        Device.open("主干道日间巡逻-5月1日");
        assertEquals("主干道日间巡逻-5月1日", ((TextView) Device.find("tv_record_title")).getText().toString());
    }

    @Test
    public void m3_searchNarrowsTheQuestions() throws Exception {
        assertTrue(Device.open("执法管理").contains("占道经营"));
        Device.type("et_search", "打架");
        // Enter submits the search, and settle lets the filtered list draw before its texts are
        // read.
        Device.enter("et_search");
        Device.settle();
        assertTrue(Device.texts().contains("公园内打架斗殴"));
        assertFalse(Device.texts().contains("占道经营"));
    }

    @Test
    public void m4_dealtQuestionShowsTypeResultAndPersons() throws Exception {
        List<String> texts = Device.open("执法管理", "公园内打架斗殴");
        assertTrue(texts.containsAll(List.of("安全生产", "现场调解，双方已和解")));
        // The person line is searched in the joined list because it may sit inside a longer text,
        // with three spaces between name and phone.
        assertTrue(texts.toString().contains("陈某   13900000001"));
    }

    @Test
    public void m5_dealingAQuestionMarksItDealt() throws Exception {
        Device.open("执法管理", "占道经营", "问题处理");
        // The dealing screen starts with one empty person row at child 0, filled before the result
        // is typed.
        fill((ViewGroup) ((ViewGroup) Device.find("recycler_person")).getChildAt(0), "赵某", "13900000003");
        Device.type("et_result", "已劝离");
        // btn_enter submits and comes back to the question, which must now show the dealt state,
        // the result and the person.
        assertTrue(Device.open("btn_enter").containsAll(List.of("已处理", "已劝离", "赵某   13900000003")));
    }

    @Test
    public void m6_reportedQuestionIsListedAsDealt() throws Exception {
        Device.open("执法管理", "问题上传");
        Device.type("et_name", "路灯损坏");
        Device.open("tv_type", "火灾", "iv_location", "btn_confirm");
        Device.type("et_content", "文清路路灯倒伏");
        // Choosing dealt at report time and adding a person gives two person rows, filled at
        // children 0 and 1 below.
        Device.open("radio_deal_with", "+ 添加涉事人员");
        ViewGroup persons = (ViewGroup) Device.find("recycler_person");
        fill((ViewGroup) persons.getChildAt(0), "钱某", "13900000004");
        fill((ViewGroup) persons.getChildAt(1), "孙某", "13900000005");
        Device.type("et_result", "已设置警示");
        Device.open("添加图片");
        // Hands a resource image to the activity as the picked photo for the report.
        Device.pick(mActivity, "src/main/res/mipmap-xhdpi/ic_gis_jk.png");
        // indexOfSubList needs the new name followed directly by the dealt state in the returned
        // texts, which is how that row reads in the list.
        assertTrue(Collections.indexOfSubList(Device.open("btn_enter"), List.of("路灯损坏", "已处理")) >= 0);
        List<String> texts = Device.open("路灯损坏");
        assertTrue(texts.contains("火灾") && texts.toString().contains("钱某   13900000004"));
    }
}
