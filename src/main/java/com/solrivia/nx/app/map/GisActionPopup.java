/*
 * Shows an attached popup with a five-column grid of ten fixed GIS categories, each with a type
 * code, a title and an icon, and reports the tapped category to a Listener. The two layout-id
 * overrides supply the outer popup layout and the inner content layout. onCreate then rounds the
 * root corners, routes the adapter's click callback to the listener and attaches the adapter to
 * the grid. The adapter builds its list once in its own constructor, so every popup shows the same
 * ten entries in the same order.
 */
package com.solrivia.nx.app.map;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.AttachPopupView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class GisActionPopup extends AttachPopupView {
    /**
     * Type codes 1 to 10 carried by each Item so a listener can branch on the category; each code
     * is used by exactly one entry in Adapter.
     */
    public static final int GIS_TYPE_VIDEO = 1;
    public static final int GIS_TYPE_SCENIC = 2;
    public static final int GIS_TYPE_SCHOOL = 3;
    public static final int GIS_TYPE_HOSPITAL = 4;
    public static final int GIS_TYPE_BUSINESS = 5;
    public static final int GIS_TYPE_PIPELINE = 6;
    public static final int GIS_TYPE_FIRE_WATER = 7;
    public static final int GIS_TYPE_INDUSTRY = 8;
    public static final int GIS_TYPE_MONITOR_POINT = 9;
    public static final int GIS_TYPE_GOVERNMENT = 10;

    /**
     * Created together with the popup, so its item list already exists when onCreate attaches it
     * to the grid.
     */
    private Adapter mAdapter = new Adapter();
    /**
     * Set only through the constructor and invoked on every grid tap.
     */
    private Listener mListener;

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_gis;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_gis_action;
    }

    public GisActionPopup(@NonNull Context context, Listener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        QMUIConstraintLayout layoutRoot = findViewById(R.id.layout_root);
        // Corner radius of 5 dp converted to pixels for the screen density, e.g. 10 px at density
        // 2.
        layoutRoot.setRadius(QMUIDisplayHelper.dp2px(getContext(), 5));
        // The item at the tapped position is cast to Item and handed to the listener; positions
        // map one-to-one onto the ten entries added in Adapter's constructor.
        mAdapter.setOnItemClickListener((adapter, view, position) -> mListener.onItemClick((Item) adapter.getItem
                (position)));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Five columns, so the ten entries fill exactly two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Read-only value for one grid cell; the constructor is package-private, so entries can only
     * be created within this package.
     */
    public static class Item {
        /** 类型 */
        private int mType;
        /** 标题 */
        private String mTitle;
        /** 图标资源 */
        private int mIconRes;

        Item(int type, String title, int iconRes) {
            mType = type;
            mTitle = title;
            mIconRes = iconRes;
        }

        public int getType() {
            return mType;
        }

        public String getTitle() {
            return mTitle;
        }

        public int getIconRes() {
            return mIconRes;
        }
    }

    /**
     * Adapter whose contents are fixed at construction; addData appends, so the order of the calls
     * below is the display order.
     */
    static class Adapter extends BaseQuickAdapter<Item, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_gis_action);
            addData(new Item(GIS_TYPE_VIDEO, "视频", R.mipmap.ic_gis_jk));
            addData(new Item(GIS_TYPE_SCENIC, "景区", R.mipmap.ic_gis_jq));
            addData(new Item(GIS_TYPE_SCHOOL, "学校", R.mipmap.ic_gis_xx));
            addData(new Item(GIS_TYPE_HOSPITAL, "医院", R.mipmap.ic_gis_yy));
            addData(new Item(GIS_TYPE_BUSINESS, "商业", R.mipmap.ic_gis_sy));
            addData(new Item(GIS_TYPE_PIPELINE, "管道", R.mipmap.ic_gis_gd));
            addData(new Item(GIS_TYPE_FIRE_WATER, "消防水源", R.mipmap.ic_gis_xfsy));
            addData(new Item(GIS_TYPE_INDUSTRY, "工业资源", R.mipmap.ic_gis_gyzy));
            addData(new Item(GIS_TYPE_MONITOR_POINT, "监测点", R.mipmap.ic_gis_jcd));
            addData(new Item(GIS_TYPE_GOVERNMENT, "行政区划", R.mipmap.ic_gis_xzq));
        }

        @Override
        protected void convert(BaseViewHolder helper, Item item) {
            // Binds each cell's icon and title from its Item; both setters return the holder,
            // which allows the chain.
            helper
                    .setImageResource(R.id.iv_icon, item.getIconRes())
                    .setText(R.id.tv_title, item.getTitle());
        }
    }

    /**
     * Callback for grid taps; the Item's type is one of the GIS_TYPE codes.
     */
    public interface Listener {
        void onItemClick(Item item);
    }
}
