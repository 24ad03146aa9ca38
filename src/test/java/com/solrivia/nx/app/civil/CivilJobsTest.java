/*
 * Robolectric tests of the civil-affairs tiles on a fixed 360x720 dp xhdpi screen. Every test
 * starts a new process, agrees to the policy, launches and logs in as zhangsan. Each test walks
 * from a home tile with Device.open and checks the list of texts it returns against names and
 * details held by the test backend. The checks cover filtering by kind, detail sections, paging
 * and name search.
 */
package com.solrivia.nx.app.civil;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

/** Jobs C1 to C8, each from its home tile as zhangsan. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CivilJobsTest {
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
        Device.logIn("zhangsan", "zs123456");
    }

    @Test
    public void c1_orphanageTileListsOnlyOrphanages() throws Exception {
        // The orphanage tile must list both orphanages and leave out the nursing home, so its list
        // is filtered by kind.
        List<String> texts = Device.open("孤儿院");
        assertTrue(texts.contains("县儿童福利院") && texts.contains("阳光孤儿院"));
        assertFalse(texts.contains("城关镇敬老院"));
    }

    @Test
    public void c2_nursingHomeShowsInfoStaffAndResidents() throws Exception {
        // The later opens go on from the detail screen left by the first one.
        assertTrue(Device.open("养老院", "城关镇敬老院").contains("城关镇解放路12号"));
        assertTrue(Device.open("工作人员").contains("护理员"));
        List<String> residents = Device.open("老人信息");
        assertTrue(residents.contains("79岁") && residents.contains("五保户"));
    }

    @Test
    public void c3_rescueStationShowsItsRecords() throws Exception {
        List<String> texts = Device.open("救助站", "县救助管理站", "救助记录");
        assertTrue(texts.contains("自行离站") && texts.contains("务工返乡途中求助"));
        assertFalse(texts.contains("临时避寒"));
    }

    @Test
    public void c4_soldierTabsListEachKindAndPageOn() throws Exception {
        Device.open("拥军拥属");
        // The list is found through one row's text: that row view's grandparent is taken as the
        // RecyclerView.
        RecyclerView list = (RecyclerView) Device.find("王立新[icon]").getParent().getParent();
        // The first page holds 10 rows. Scrolling to position 10, past the last index 9, loads
        // more rows: 10 + 2 = 12.
        assertEquals(10, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        list.scrollToPosition(10);
        // settle lets the load started by the scroll finish before the row count is read.
        Device.settle();
        assertEquals(12, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertTrue(Device.open("牺牲军人").contains("梁英杰[icon]"));
    }

    @Test
    public void c5_soldierDetailShowsTheSectionsOfItsKind() throws Exception {
        // Only the sections for a disabled soldier may show, so 牺牲信息 must be absent.
        List<String> texts = Device.open("拥军拥属", "伤残军人", "高永福[icon]");
        assertTrue(texts.contains("军人资料") && texts.contains("伤残信息") && texts.contains("训练致伤"));
        assertFalse(texts.contains("牺牲信息"));
    }

    @Test
    public void c6_searchByPartOfANameNarrowsTheList() throws Exception {
        Device.open("弱势群体");
        // Search matches part of a name: 王 keeps 王秀珍 and drops 张桂兰.
        search("王");
        assertTrue(Device.texts().contains("王秀珍[icon]"));
        assertFalse(Device.texts().contains("张桂兰[icon]"));
        search("不存在的人");
        // A search with no match leaves no row, so no tv_title_primary view is found.
        assertTrue(Device.find("tv_title_primary") == null);
    }

    @Test
    public void c7_personOpensWithSubsidies() throws Exception {
        Device.open("弱势群体");
        // Searching first brings the person into the list before the row is tapped.
        search("张桂兰");
        List<String> texts = Device.open("张桂兰[icon]");
        assertTrue(texts.contains("弱势人员详情") && texts.contains("河西村第1组"));
        assertTrue(texts.contains("食用油") && texts.contains("棉被"));
    }

    @Test
    public void c8_subsidyTileListsAllAndOpensThePerson() throws Exception {
        // The subsidy tile lists several people, and tapping a name opens that person's detail
        // with the subsidy 低保金.
        List<String> texts = Device.open("补助信息");
        assertTrue(texts.contains("张桂兰") && texts.contains("王秀珍"));
        assertTrue(Device.open("李建华").contains("弱势人员详情"));
        assertTrue(Device.texts().contains("低保金"));
    }

    /**
     * Types into et_search and fires the search editor action, as the keyboard's search key does.
     * It then settles so that the filtered list is shown before the caller checks it.
     */
    private static void search(String text) throws Exception {
        TextView field = (TextView) Device.find("et_search");
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Device.settle();
    }
}
