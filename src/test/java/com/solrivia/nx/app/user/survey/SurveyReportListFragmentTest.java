package com.solrivia.nx.app.user.survey;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solrivia.nx.stub.device.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** U16, U17: the survey list from its home tile; a report's form filled in, submitted and reopened. */
@RunWith(RobolectricTestRunner.class)
public class SurveyReportListFragmentTest {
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

    /** The input under a form item's title. */
    private static TextView field(String title) throws Exception {
        return (TextView) ((ViewGroup) Device.find(title).getParent()).getChildAt(1);
    }

    @Test
    public void u16_listShowsReportsWithTheirStatus() throws Exception {
        List<String> texts = Device.open("调查与统计");
        assertTrue(texts.containsAll(List.of("农业普查（兴庆区）", "2026-12-20", "已完成")));
        assertTrue(Device.open("农业普查（兴庆区）").containsAll(List.of("赵六", "水稻", "2026-12-02")));
        assertNull(Device.find("提交"));
    }

    @Test
    public void u17_formIsFilledSubmittedAndReopensReadOnly() throws Exception {
        List<String> texts = Device.open("调查与统计", "农业普查（西夏区）");
        assertTrue(texts.containsAll(List.of("农业普查登记表", "户主姓名", "点击选择时间", "添加图片", "提交")));
        field("户主姓名").setText("孙七");
        field("家庭住址").setText("银川市西夏区镇北堡镇");
        Device.open("tv_value", "玉米", "否", "收割机", "点击选择时间", "btn_confirm", "添加图片");
        Device.pick(mActivity, "src/main/res/mipmap-xhdpi/ic_gis_jk.png");
        assertTrue(Device.texts().contains("删除"));
        Device.open("提交");
        assertEquals("表单提交成功！", ShadowToast.getTextOfLatestToast());

        texts = Device.open("农业普查（西夏区）");
        assertTrue(texts.containsAll(List.of("孙七", "银川市西夏区镇北堡镇", "玉米")));
        assertFalse(texts.contains("点击选择时间") || texts.contains("提交"));
        assertTrue(((RadioButton) Device.find("否")).isChecked());
        assertTrue(((CheckBox) Device.find("收割机")).isChecked());
        assertFalse(field("户主姓名").isEnabled());
    }
}
