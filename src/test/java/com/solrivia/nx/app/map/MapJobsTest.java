/*
 * Drives the map tab and the monitor-point screens through the Device helper against a stub
 * backend shared by the class. GIS tests pick a layer, search it and fly to an item, then tap its
 * marker to open an info sheet or, for a camera, the video screen. The monitor-point tests filter
 * by category, open a point's info and history, and upload values by hand. setUp logs in as admin
 * in a new process for each test. p5 adds a record that stays in the backend for the rest of the
 * run.
 */
package com.solrivia.nx.app.map;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solrivia.nx.stub.device.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** P1-P6: the map tab, GIS info, monitor points and a camera. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MapJobsTest {
    @BeforeClass
    public static void backend() throws Exception {
        Device.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        Device.newProcess();
        Device.agreePrivacyPolicy();
        Device.launch();
        Device.logIn("admin", "admin123");
    }

    /** Picks a layer, searches it and flies to the item (the map is then centred on it). */
    private static void flyTo(String layer, String search, String item) throws Exception {
        Device.open("地图", "btn_gis", layer);
        // Focus is given to the search box before typing so the typed query reaches it.
        Device.find("met_search").requestFocus();
        Device.type("met_search", search);
        Device.open(item);
    }

    /** Taps the map just above its centre, on the marker of the item flown to. */
    private static void tapMarker() throws Exception {
        View map = Device.find("map_view");
        // A DOWN followed by an UP at the same point forms a tap; each event is stamped with the
        // current uptime.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            // The point is 10 px above the centre; on a map 1000 px high that is y = 490, since
            // the marker is drawn above the point the map was centred on.
            map.dispatchTouchEvent(MotionEvent.obtain(now, now, action, map.getWidth() / 2f, map.getHeight() / 2f - 10, 0));
        }
        // Lets the info sheet or video screen open before callers read texts.
        Device.settle();
    }

    @Test
    public void p1_searchListsTheLayerAndFliesToOne() throws Exception {
        Device.open("地图", "btn_gis", "学校");
        Device.find("met_search").requestFocus();
        Device.type("met_search", "实验");
        assertTrue(Device.texts().contains("实验小学"));
        assertFalse(Device.texts().contains("第一中学"));
        Device.open("实验小学");
        // card_gis is looked up from the root view of the search box; flying to an item must hide
        // that card.
        assertEquals(View.GONE, Device.find("met_search").getRootView().findViewById(R.id.card_gis).getVisibility());
    }

    @Test
    public void p2_markerOpensItsInfoSheet() throws Exception {
        flyTo("医院", "人民", "市人民医院");
        tapMarker();
        assertTrue(Device.texts().containsAll(List.of("医院名称", "市人民医院", "床位数", "1200")));
    }

    @Test
    public void p1_layerWithNothingToLoadLeavesNoLoadingBox() throws Exception {
        // A layer with no items must not leave the loading text on screen.
        assertFalse(Device.open("地图", "btn_gis", "管道").contains("加载中"));
    }

    @Test
    public void p3_monitorPointsListByCategory() throws Exception {
        assertTrue(Device.open("数据上报").contains("滨江水质监测点"));
        List<String> texts = Device.open("选择分类", "空气监测");
        assertTrue(texts.contains("人民广场空气监测点"));
        assertFalse(texts.contains("滨江水质监测点"));
    }

    @Test
    public void p4_pointShowsInfoChartAndHistory() throws Exception {
        assertTrue(Device.open("数据上报", "章江水质监测点").containsAll(List.of("设备型号", "WQ-2000")));
        // A point with no uploads shows the empty-history text, and the latest-data tab offers the
        // upload action.
        assertTrue(Device.open("上传历史").contains("上传历史为空"));
        assertTrue(Device.open("最新数据").contains("数据上传"));
    }

    @Test
    public void p5_uploadByHandIsTheNewestRecordAndBadValuesSendNothing() throws Exception {
        Device.open("数据上报", "滨江水质监测点", "数据上传");
        ViewGroup items = (ViewGroup) Device.find("recycler_view");
        // Each row of recycler_view is a ViewGroup whose child 1 is the input; row 0 is pH and row
        // 1 dissolved oxygen, as the error messages show.
        EditText ph = (EditText) ((ViewGroup) items.getChildAt(0)).getChildAt(1);
        EditText oxygen = (EditText) ((ViewGroup) items.getChildAt(1)).getChildAt(1);
        ph.setText("七");
        // A non-numeric value is refused with a dialog naming the field, and the confirm tap
        // closes it before the next try.
        assertTrue(Device.open("上传").contains("pH值 的参数填写有误"));
        Device.open("确定");
        ph.setText("7.6");
        // A blank value is refused the same way, so nothing is sent until both fields are valid.
        oxygen.setText(" ");
        assertTrue(Device.open("上传").contains("溶解氧 的参数填写有误"));
        Device.open("确定");
        oxygen.setText("5.9");
        Device.open("上传");
        List<String> texts = Device.open("上传历史");
        // History lists newest first, so the hand-entered 7.6 must come before the seeded 7.3.
        assertTrue(texts.contains("7.6") && texts.indexOf("7.6") < texts.indexOf("7.3"));
        assertTrue(texts.contains("5.9 mg/L"));
    }

    @Test
    public void p6_cameraOpensTheVideoScreenWithItsAddress() throws Exception {
        flyTo("视频", "火车站", "火车站广场监控");
        tapMarker();
        // The camera's stream address must be shown on the video screen opened from its marker.
        assertTrue(Device.texts().contains("rtsp://127.0.0.1:554/live/ipc2"));
    }
}
