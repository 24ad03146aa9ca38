/*
 * Shows a map of points of interest where the user picks one category at a time and sees it as
 * tappable markers. Tapping btnGis opens GisActionPopup, and its onItemClick callback clears the
 * map, shows the shared loading popup and calls the matching loader. Each loader observes a
 * repository request. On success it stores the list in mCurrentGisList, adds one GisMakerOverlay
 * per record whose tap routes to a detail fragment, and dismisses the loading popup. Focusing the
 * search field lists mCurrentGisList with a text filter, and picking an entry moves the camera to
 * that record. The monitor-point category first fetches and caches its category list, then shows a
 * horizontal strip that reloads the map for each tapped category.
 */
package com.solrivia.nx.app.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.overlays.GisMakerOverlay;
import com.solrivia.nx.app.map.databinding.MapFragmentBinding;
import com.solrivia.nx.core.domain.http.gis.BaseGis;
import com.solrivia.nx.core.domain.http.gis.GisBusiness;
import com.solrivia.nx.core.domain.http.gis.GisFireWater;
import com.solrivia.nx.core.domain.http.gis.GisHospital;
import com.solrivia.nx.core.domain.http.gis.GisIndustry;
import com.solrivia.nx.core.domain.http.gis.GisScenic;
import com.solrivia.nx.core.domain.http.gis.GisSchool;
import com.solrivia.nx.core.domain.http.gis.GisVideo;
import com.solrivia.nx.core.domain.http.gis.MonitorPointCategoryBean;
import com.solrivia.nx.core.domain.http.gis.MonitorPointVO;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.GisRepository;
import com.tianditu.android.maps.GeoPoint;
import com.tianditu.android.maps.MapController;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/map/fragment")
public class MapFragment extends BaseFragment implements GisActionPopup.Listener {

    /**
     * Zoom level used only for the first camera setup; choosing a search result zooms much closer,
     * to 18.
     */
    private static final int INIT_MAP_ZOOM = 12;
    /**
     * Starting camera centre, given as integer coordinates on the same 1E6 scale the loaders use
     * when they convert decimal locations into GeoPoint values.
     */
    private static final GeoPoint sMapDefaultCenterPoint = new GeoPoint(25117753, 114311982);

    /**
     * Created in onCreateView and read by every later method, so none of them may run before the
     * view is inflated.
     */
    private MapFragmentBinding mBinding;
    /**
     * Null means the monitor-point categories have not been fetched yet. Once non-null it is never
     * refetched, and showCategoryRecycler relies on that to skip the network call.
     */
    private List<MonitorPointCategoryBean> mCategoryList;

    /**
     * Looked up from the RepositoryManager singleton in the constructor, so it exists before any
     * view callback needs it.
     */
    private GisRepository mGisRepository;

    /**
     * Category picker anchored under the search bar. It is created once in initPopup, shown from
     * btnGis and dismissed at the end of onItemClick.
     */
    private GisActionPopup mPopup;
    /**
     * One loading indicator shared by all load paths. Whoever shows it relies on the matching
     * SUCCESS or ERROR branch to dismiss it.
     */
    private LoadingPopupView mLoadingPopup;
    /**
     * Kept so the next focus gain can detach it before attaching a watcher bound to a fresh
     * adapter.
     */
    private TextWatcher mSearchWatcher;

    /**
     * Marker icons loaded once in initMarker. Each one is passed to every overlay of its category,
     * so all markers of a category share the same Drawable instance.
     */
    private Drawable mMarkerVideo;
    private Drawable mMarkerScenic;
    private Drawable mMarkerSchool;
    private Drawable mMarkerHospital;
    private Drawable mMarkerBusiness;
    private Drawable mMarkerFireWater;
    private Drawable mMarkerIndustry;
    private Drawable mMarkerMonitorPoint;

    /**
     * The records of the most recent successful category load. It feeds the search list when the
     * field gains focus, and it stays null until a loader succeeds.
     */
    private List<? extends BaseGis> mCurrentGisList;

    /**
     * Fetches the repository at construction, so the loaders can be called any time after the view
     * exists.
     */
    public MapFragment() {
        mGisRepository = RepositoryManager.getInstance().getRepository(GisRepository.class);
    }

    @Override
    protected View onCreateView() {
        // Inflates with no parent and without attaching; the root is handed back for the base
        // fragment to place.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.map_fragment, null, false);

        return mBinding.getRoot();
    }

    /**
     * Sets up the search bar, the category popup, the initial camera and the marker icons, in that
     * order, once the view exists. Nothing is loaded until the user picks a category.
     */
    @Override
    protected void onViewCreated(@Nullable View view) {
        super.onViewCreated(view);

        Context context = getContext();

        // Rounds the search bar corners by 5dp, converted to pixels for the current screen
        // density.
        mBinding.layoutSearch.setRadius(QMUIDisplayHelper.dp2px(context, 5));

        initSearchAction();
        initPopup();
        initMapView();
        initMarker();
    }

    /**
     * Wires the search field so that focusing it shows a filterable list of the current records,
     * and wires the cancel button that closes that list.
     */
    private void initSearchAction() {
        mBinding.recyclerGis.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerGis.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // Only focus gain is handled. Losing focus does not hide the list, so closing it goes
        // through onClickCancel or a picked item.
        mBinding.metSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // A new adapter is built on each focus gain, so the list reflects whatever
                // category loaded most recently rather than the list from the first focus.
                GisAdapter adapter = new GisAdapter<>(mCurrentGisList);
                adapter.setOnItemClickListener(mBaseGisItemClick);

                mBinding.recyclerGis.setAdapter(adapter);

                mBinding.cardGis.setVisibility(View.VISIBLE);
                mBinding.tvCancel.setVisibility(View.VISIBLE);

                // Each focus gain replaces the previous watcher on the same field, so only the
                // current adapter is filtered on each keystroke.
                if (mSearchWatcher != null) {
                    mBinding.metSearch.removeTextChangedListener(mSearchWatcher);
                }
                mSearchWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Filters by the trimmed field text, so typing only spaces filters with an
                        // empty string; the watcher captures this focus's adapter.
                        adapter.getFilter().filter(mBinding.metSearch.getText().toString().trim());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                mBinding.metSearch.addTextChangedListener(mSearchWatcher);
            }
        });

        mBinding.tvCancel.setOnClickListener(v -> onClickCancel());
    }

    /**
     * Closes the search list: it drops focus, empties the field, hides the soft keyboard and hides
     * the result card. It is shared by the cancel button and by picking a search result.
     */
    private void onClickCancel() {
        // Focus is cleared before the text is emptied. The setText call still fires the attached
        // watcher, which filters the last adapter with an empty string.
        mBinding.metSearch.clearFocus();
        mBinding.metSearch.setText("");

        Activity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            // The window token comes from the decor view. peekDecorView returns null when no decor
            // exists yet, and then the keyboard is left alone.
            View view = activity.getWindow().peekDecorView();
            if (view != null && imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        mBinding.cardGis.setVisibility(View.GONE);
        // The cancel label becomes INVISIBLE rather than GONE, so it keeps its layout space, while
        // the result card is removed from layout entirely.
        mBinding.tvCancel.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds both popups once. The category popup calls back into this fragment through the
     * GisActionPopup.Listener it receives.
     */
    private void initPopup() {
        Context context = getContext();

        // asCustom returns the built popup view, which is cast back to GisActionPopup. The popup
        // anchors to the search bar and scales in from its top-left corner.
        mPopup = (GisActionPopup) new XPopup.Builder(context)
                .atView(mBinding.layoutSearch)
                .popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
                .asCustom(new GisActionPopup(context, this));

        // Created once here and reused for every load, so show and dismiss calls from different
        // paths all act on this one instance.
        mLoadingPopup = new XPopup.Builder(context).asLoading();

        mBinding.btnGis.setOnClickListener(v -> {
            mPopup.show();
        });
    }

    /**
     * Points the camera at the default centre with the initial zoom before any markers exist.
     */
    private void initMapView() {
        MapController controller = mBinding.mapView.getController();
        controller.setCenter(sMapDefaultCenterPoint);
        controller.setZoom(INIT_MAP_ZOOM);
    }

    /**
     * getContext is read during onViewCreated, while the fragment is attached, so the icons are
     * resolved before any loader can use them.
     */
    private void initMarker() {
        Context context = getContext();

        mMarkerVideo = context.getDrawable(R.drawable.marker_gis_video);

        mMarkerScenic = context.getDrawable(R.drawable.marker_gis_scenic);
        mMarkerSchool = context.getDrawable(R.drawable.marker_gis_school);
        mMarkerHospital = context.getDrawable(R.drawable.marker_gis_hospital);
        mMarkerBusiness = context.getDrawable(R.drawable.marker_gis_business);
        mMarkerFireWater = context.getDrawable(R.drawable.marker_gis_fire_water);
        mMarkerIndustry = context.getDrawable(R.drawable.marker_gis_industry);
        mMarkerMonitorPoint = context.getDrawable(R.drawable.marker_gis_monitor_point);
    }

    /**
     * Dispatches on the icon resource of the chosen item, not on its title. It clears the map and
     * shows loading before dispatching, so each loader only has to add overlays and dismiss.
     */
    @Override
    public void onItemClick(GisActionPopup.Item item) {
        mBinding.btnGis.setText(item.getTitle());
        mBinding.mapView.removeAllOverlay();
        // Shown here for every choice, so branches that load nothing must dismiss it themselves,
        // as the ic_gis_gd and ic_gis_xzq branches do.
        mLoadingPopup.show();

        if (item.getIconRes() == R.mipmap.ic_gis_jk) {
            loadGisVideo();
        } else if (item.getIconRes() == R.mipmap.ic_gis_jq) {
            loadGisScenic();
        } else if (item.getIconRes() == R.mipmap.ic_gis_xx) {
            loadGisSchools();
        } else if (item.getIconRes() == R.mipmap.ic_gis_yy) {
            loadGisHospitals();
        } else if (item.getIconRes() == R.mipmap.ic_gis_sy) {
            loadGisBusiness();
        } else if (item.getIconRes() == R.mipmap.ic_gis_gd) {
            // No data is loaded for this choice. The map stays empty after removeAllOverlay and
            // the loading popup closes at once.
            mLoadingPopup.dismiss();
        } else if (item.getIconRes() == R.mipmap.ic_gis_xfsy) {
            loadGisFireWater();
        } else if (item.getIconRes() == R.mipmap.ic_gis_gyzy) {
            loadGisIndustry();
        } else if (item.getIconRes() == R.mipmap.ic_gis_jcd) {
            showCategoryRecycler();
        } else if (item.getIconRes() == R.mipmap.ic_gis_xzq) {
            mLoadingPopup.dismiss();
        }

        // Every choice except monitor points hides the category strip, so the strip is visible
        // only while monitor points are chosen.
        if (item.getIconRes() != R.mipmap.ic_gis_jcd) {
            hideCategoryRecycler();
        }

        // The picker closes after dispatch. The loads run asynchronously and report through their
        // observers later.
        mPopup.dismiss();
    }

    /**
     * Loads video points. The result is observed with this fragment as lifecycle owner, so updates
     * stop when the fragment's lifecycle ends. Each call registers a new observer.
     */
    private void loadGisVideo() {
        mGisRepository.loadVideos().observe(this, result -> {
            switch (result.getState()) {
                // Nothing to do here, because onItemClick already showed the loading popup before
                // calling this loader.
                case LOADING:
                    //no-op
                    break;
                case SUCCESS:
                    List<GisVideo> videos = result.getData();
                    // Stored before the overlays are built, so a later search focus lists these
                    // videos.
                    mCurrentGisList = videos;
                    for (GisVideo video : videos) {
                        // GeoPoint takes latitude from getLocationY and longitude from
                        // getLocationX, each multiplied by 1E6 and truncated by the int cast. For
                        // example, 25.1234567 becomes 25123456.
                        GisMakerOverlay<GisVideo> overlay = new GisMakerOverlay<>(
                                video,
                                mMarkerVideo,
                                video.getName(),
                                new GeoPoint((int) (video.getLocationY() * 1E6),
                                        (int) (video.getLocationX() * 1E6)),
                                item -> {
                                    // navigation() returns a new instance of the routed fragment,
                                    // which is cast to QMUIFragment and pushed with the id and
                                    // name of the tapped record.
                                    startFragment((QMUIFragment) ARouter.getInstance().build("/video/fragment")
                                            .withInt("id", item.getId())
                                            .withString("name", item.getName()).navigation());
                                });

                        mBinding.mapView.addOverlay(overlay);
                    }
                    mLoadingPopup.dismiss();
                    break;
                case ERROR:
                    // dismissWith runs the error dialog only after the loading popup has finished
                    // closing, so the two popups never show at once.
                    mLoadingPopup.dismissWith(() -> showErrorPopup(result.getMessage()));
                    break;
            }
        });
    }

    /**
     * Same flow as loadGisVideo, but tapping a scenic marker opens the shared info fragment
     * instead of a video page.
     */
    private void loadGisScenic() {
        mGisRepository.loadScenic().observe(this, result -> {
            switch (result.getState()) {
                case LOADING:
                    //no-op
                    break;
                case SUCCESS:
                    List<GisScenic> scenicList = result.getData();
                    mCurrentGisList = scenicList;
                    for (GisScenic scenic : scenicList) {
                        GisMakerOverlay<GisScenic> overlay = new GisMakerOverlay<>(
                                scenic,
                                mMarkerScenic,
                                scenic.getName(),
                                new GeoPoint((int) (scenic.getLocationY() * 1E6),
                                        (int) (scenic.getLocationX() * 1E6)),
                                item -> {
                                    // Builds label and value rows in display order. The info
                                    // fragment receives only this list and a title, so adding a
                                    // field means adding a row here.
                                    List<TitleTextItem> items = new ArrayList<>();
                                    items.add(new TitleTextItem("景区名称", item.getName()));
                                    items.add(new TitleTextItem("类型", item.getType()));
                                    items.add(new TitleTextItem("地址", item.getAddress()));
                                    items.add(new TitleTextItem("负责人", item.getPersonName()));
                                    items.add(new TitleTextItem("联系电话", item.getPersonTel()));
                                    items.add(new TitleTextItem("简介", item.getSummary()));
                                    items.add(new TitleTextItem("备注", item.getRemarks()));

                                    // withObject serializes the row list through ARouter's
                                    // SerializationService, so that service must be registered for
                                    // this route to receive the items.
                                    startFragment((QMUIFragment) ARouter.getInstance().build("/gis_info/fragment")
                                            .withString("title", "景区详情")
                                            .withObject("items", items)
                                            .navigation());
                                });

                        mBinding.mapView.addOverlay(overlay);
                    }

                    mLoadingPopup.dismiss();
                    break;
                case ERROR:
                    mLoadingPopup.dismissWith(() -> showErrorPopup(result.getMessage()));
                    break;
            }
        });
    }

    /**
     * Same load and overlay flow as the other loaders, with schools and their own set of detail
     * rows.
     */
    private void loadGisSchools() {
        mGisRepository.loadSchools().observe(this, result -> {
            switch (result.getState()) {
                case LOADING:
                    //no-op
                    break;
                case SUCCESS:
                    List<GisSchool> schools = result.getData();
                    mCurrentGisList = schools;
                    for (GisSchool school : schools) {
                        GisMakerOverlay<GisSchool> overlay = new GisMakerOverlay<>(
                                school,
                                mMarkerSchool,
                                school.getName(),
                                new GeoPoint((int) (school.getLocationY() * 1E6),
                                        (int) (school.getLocationX() * 1E6)),
                                item -> {
                                    List<TitleTextItem> items = new ArrayList<>();
                                    items.add(new TitleTextItem("学校名称", item.getName()));
                                    items.add(new TitleTextItem("类型", item.getType()));
                                    items.add(new TitleTextItem("校长", item.getSchoolmaster()));
                                    items.add(new TitleTextItem("校长电话", item.getMasterTel()));
                                    // The embedded newline breaks the long label onto two lines in
                                    // the label column.
                                    items.add(new TitleTextItem("分管安全\n责任人", item.getManageSafe()));
                                    items.add(new TitleTextItem("分管安全\n责任人电话", item.getManageSafeTel()));
                                    items.add(new TitleTextItem("安全保卫\n责任人", item.getGuard()));
                                    items.add(new TitleTextItem("安全保卫\n责任人电话", item.getGuardTel()));
                                    items.add(new TitleTextItem("安保人数", item.getGuardNum()));
                                    // The student count is turned into text by concatenation, so
                                    // 350 becomes "350". A null boxed value would become "null".
                                    items.add(new TitleTextItem("学生人数", item.getStudentsNum() + ""));
                                    items.add(new TitleTextItem("地址", item.getAddress()));
                                    items.add(new TitleTextItem("备注", item.getRemarks()));

                                    startFragment((QMUIFragment) ARouter.getInstance().build("/gis_info/fragment")
                                            .withString("title", "学校详情")
                                            .withObject("items", items)
                                            .navigation());
                                });

                        mBinding.mapView.addOverlay(overlay);
                    }

                    mLoadingPopup.dismiss();
                    break;
                case ERROR:
                    mLoadingPopup.dismissWith(() -> showErrorPopup(result.getMessage()));
                    break;
            }
        });
    }

    /**
     * Same flow as the other loaders for hospitals. The bed and doctor counts are converted to
     * text for the rows.
     */
    private void loadGisHospitals() {
        mGisRepository.loadHospitals().observe(this, result -> {
            switch (result.getState()) {
                case LOADING:
                    //no-op
                    break;
                case SUCCESS:
                    List<GisHospital> hospitals = result.getData();
                    mCurrentGisList = hospitals;
                    for (GisHospital hospital : hospitals) {
                        GisMakerOverlay<GisHospital> overlay = new GisMakerOverlay<>(
                                hospital,
                                mMarkerHospital,
                                hospital.getName(),
                                new GeoPoint((int) (hospital.getLocationY() * 1E6),
                                        (int) (hospital.getLocationX() * 1E6)),
                                item -> {
                                    List<TitleTextItem> items = new ArrayList<>();
                                    items.add(new TitleTextItem("医院名称", item.getName()));
                                    items.add(new TitleTextItem("类型", item.getType()));
                                    items.add(new TitleTextItem("行政级别", item.getAdministrationLevel()));
                                    items.add(new TitleTextItem("负责人", item.getPersonName()));
                                    items.add(new TitleTextItem("联系电话", item.getPersonTel()));
                                    items.add(new TitleTextItem("地址", item.getAddress()));
                                    // Counts are turned into text by concatenation with an empty
                                    // string, because each row takes a string value.
                                    items.add(new TitleTextItem("床位数", item.getBedNum() + ""));
                                    items.add(new TitleTextItem("医师数", item.getDoctorNum() + ""));
                                    items.add(new TitleTextItem("备注", item.getRemarks()));

                                    startFragment((QMUIFragment) ARouter.getInstance().build("/gis_info/fragment")
                                            .withString("title", "医院详情")
                                            .withObject("items", items)
                                            .navigation());
                                });

                        mBinding.mapView.addOverlay(overlay);
                    }

                    mLoadingPopup.dismiss();
                    break;
                case ERROR:
                    mLoadingPopup.dismissWith(() -> showErrorPopup(result.getMessage()));
                    break;
            }
        });
    }

    /**
     * Same flow as the other loaders for business areas. Shop count and area are passed to the
     * rows as returned by their getters.
     */
    private void loadGisBusiness() {
        mGisRepository.loadBusiness().observe(this, result -> {
            switch (result.getState()) {
                case LOADING:
                    //no-op
                    break;
                case SUCCESS:
                    List<GisBusiness> businesses = result.getData();
                    mCurrentGisList = businesses;
                    for (GisBusiness business : businesses) {
                        GisMakerOverlay<GisBusiness> overlay = new GisMakerOverlay<>(
                                business,
                                mMarkerBusiness,
                                business.getName(),
                                new GeoPoint((int) (business.getLocationY() * 1E6),
                                        (int) (business.getLocationX() * 1E6)),
                                item -> {
                                    List<TitleTextItem> items = new ArrayList<>();
                                    items.add(new TitleTextItem("名称", item.getName()));
                                    items.add(new TitleTextItem("类型", item.getType()));
                                    items.add(new TitleTextItem("负责人", item.getPersonName()));
                                    items.add(new TitleTextItem("联系电话", item.getPersonTel()));
                                    items.add(new TitleTextItem("商铺数量", item.getComNum()));
                                    items.add(new TitleTextItem("面积", item.getArea()));
                                    items.add(new TitleTextItem("简介", item.getSummary()));
                                    items.add(new TitleTextItem("备注", item.getRemarks()));

                                    startFragment((QMUIFragment) ARouter.getInstance().build("/gis_info/fragment")
                                            .withString("title", "商业详情")
                                            .withObject("items", items)
                                            .navigation());
                                });

                        mBinding.mapView.addOverlay(overlay);
                    }

                    mLoadingPopup.dismiss();
                    break;
                case ERROR:
                    mLoadingPopup.dismissWith(() -> showErrorPopup(result.getMessage()));
                    break;
            }
        });
    }

    /**
     * Same flow as the other loaders for fire-water sources, with six detail rows and no numeric
     * fields.
     */
    private void loadGisFireWater() {
        mGisRepository.loadFireWater().observe(this, result -> {
            switch (result.getState()) {
                case LOADING:
                    //no-op
                    break;
                case SUCCESS:
                    List<GisFireWater> fireWaterList = result.getData();
                    mCurrentGisList = fireWaterList;
                    for (GisFireWater fireWater : fireWaterList) {
                        GisMakerOverlay<GisFireWater> overlay = new GisMakerOverlay<>(
                                fireWater,
                                mMarkerFireWater,
                                fireWater.getName(),
                                new GeoPoint((int) (fireWater.getLocationY() * 1E6),
                                        (int) (fireWater.getLocationX() * 1E6)),
                                item -> {
                                    List<TitleTextItem> items = new ArrayList<>();
                                    items.add(new TitleTextItem("名称", item.getName()));
                                    items.add(new TitleTextItem("类型", item.getType()));
                                    items.add(new TitleTextItem("地址", item.getAddress()));
                                    items.add(new TitleTextItem("负责人", item.getPersonName()));
                                    items.add(new TitleTextItem("联系电话", item.getPersonTel()));
                                    items.add(new TitleTextItem("备注", item.getRemarks()));

                                    startFragment((QMUIFragment) ARouter.getInstance().build("/gis_info/fragment")
                                            .withString("title", "消防水源详情")
                                            .withObject("items", items)
                                            .navigation());
                                });

                        mBinding.mapView.addOverlay(overlay);
                    }

                    mLoadingPopup.dismiss();
                    break;
                case ERROR:
                    mLoadingPopup.dismissWith(() -> showErrorPopup(result.getMessage()));
                    break;
            }
        });
    }

    /**
     * Same flow as the other loaders for industry areas. The company count, staff count and output
     * value are converted to text for the rows.
     */
    private void loadGisIndustry() {
        mGisRepository.loadIndustry().observe(this, result -> {
            switch (result.getState()) {
                case LOADING:
                    //no-op
                    break;
                case SUCCESS:
                    List<GisIndustry> industries = result.getData();
                    mCurrentGisList = industries;
                    for (GisIndustry industry : industries) {
                        GisMakerOverlay<GisIndustry> overlay = new GisMakerOverlay<>(
                                industry,
                                mMarkerIndustry,
                                industry.getName(),
                                new GeoPoint((int) (industry.getLocationY() * 1E6),
                                        (int) (industry.getLocationX() * 1E6)),
                                item -> {
                                    List<TitleTextItem> items = new ArrayList<>();
                                    items.add(new TitleTextItem("名称", item.getName()));
                                    items.add(new TitleTextItem("类型", item.getType()));
                                    items.add(new TitleTextItem("地址", item.getAddress()));
                                    items.add(new TitleTextItem("负责人", item.getPersonName()));
                                    items.add(new TitleTextItem("联系电话", item.getPersonTel()));
                                    // Each numeric field is converted by concatenation, so a value
                                    // such as 12 is shown as "12".
                                    items.add(new TitleTextItem("企业数量", item.getCompanyNum() + ""));
                                    items.add(new TitleTextItem("人员数量", item.getPopNum() + ""));
                                    items.add(new TitleTextItem("生产总值", item.getOutputValue() + ""));
                                    items.add(new TitleTextItem("简介", item.getSummary()));
                                    items.add(new TitleTextItem("备注", item.getRemarks()));

                                    startFragment((QMUIFragment) ARouter.getInstance().build("/gis_info/fragment")
                                            .withString("title", "工业详情")
                                            .withObject("items", items)
                                            .navigation());
                                });

                        mBinding.mapView.addOverlay(overlay);
                    }

                    mLoadingPopup.dismiss();
                    break;
                case ERROR:
                    mLoadingPopup.dismissWith(() -> showErrorPopup(result.getMessage()));
                    break;
            }
        });
    }

    /**
     * Entry point for the monitor-point choice. It either reuses the cached categories or fetches
     * them, then loads the points of the first category and shows the category strip.
     */
    private void showCategoryRecycler() {
        // The category list is fetched once and then cached. A successful but empty result is
        // cached too, so later calls take this branch, reload the first category and show the strip.
        if (mCategoryList != null) {
            if (CollectionUtils.isEmpty(mCategoryList)) {
                mLoadingPopup.dismiss();
            } else {
                loadMonitorPointList(mCategoryList.get(0));
            }
            mBinding.recyclerMonitorCategory.setVisibility(View.VISIBLE);
        } else {
            // Fetched only while mCategoryList is null. The adapter and its click listener are
            // attached only here, so the cached branch reuses them as they are.
            mGisRepository.listMonitorPointCategory().observe(this, result -> {
                switch (result.getState()) {
                    case LOADING:
                        // Shown again even though onItemClick already showed it, because the same
                        // popup instance is reused.
                        mLoadingPopup.show();
                        break;
                    case SUCCESS:
                        // The categories come wrapped in a paged result, and only its records are
                        // kept. Assigning them fills the cache that the first branch tests.
                        mCategoryList = result.getData().getRecords();

                        if (CollectionUtils.isEmpty(mCategoryList)) {
                            mLoadingPopup.dismissWith(() -> showErrorPopup("监测点类型为空"));
                        } else {
                            loadMonitorPointList(mCategoryList.get(0));

                            // A horizontal strip with one entry per category, in the order the
                            // records returned.
                            MapCategoryAdapter adapter = new MapCategoryAdapter(mCategoryList);
                            mBinding.recyclerMonitorCategory.setLayoutManager(
                                    new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                            mBinding.recyclerMonitorCategory.setAdapter(adapter);
                            // Reads the category from mCategoryList at the tapped position, so the
                            // cache and the adapter must keep the same order and size.
                            adapter.setOnItemClickListener((adapter1, view, position) -> {
                                MonitorPointCategoryBean categoryBean = mCategoryList.get(position);
                                loadMonitorPointList(categoryBean);
                            });
                            mBinding.recyclerMonitorCategory.setVisibility(View.VISIBLE);
                        }

                        break;
                    case ERROR:
                        mLoadingPopup.dismissWith(() -> showErrorPopup(result.getMessage()));
                        break;
                }
            });
        }
    }

    /**
     * Replaces the map with the points of one category. It clears overlays and shows loading
     * itself because strip taps call it without going through onItemClick.
     */
    private void loadMonitorPointList(MonitorPointCategoryBean categoryBean) {
        // Clearing before the request means a failed or empty load leaves the map blank rather
        // than showing the previous category.
        mBinding.mapView.removeAllOverlay();
        mLoadingPopup.show();

        mGisRepository.loadMonitorPointsByCategoryId(categoryBean.getId()).observe(this, result -> {
            switch (result.getState()) {
                case LOADING:
                    mLoadingPopup.show();
                    break;
                case SUCCESS:
                    List<MonitorPointVO> points = result.getData();

                    // Unlike the other loaders, an empty result here shows an error dialog instead
                    // of silently leaving the map empty.
                    if (CollectionUtils.isEmpty(points)) {
                        mLoadingPopup.dismissWith(() -> showErrorPopup("监测点列表为空"));
                    } else {
                        for (MonitorPointVO point : points) {
                            // monitor points carry latitude in locationX and longitude in locationY
                            GisMakerOverlay<MonitorPointVO> overlay = new GisMakerOverlay<>(
                                    point,
                                    mMarkerMonitorPoint,
                                    point.getMonitorPointName(),
                                    new GeoPoint((int) (point.getLocationX().floatValue() * 1E6),
                                            (int) (point.getLocationY().floatValue() * 1E6)),
                                    item -> {
                                        // Opens the point's info page with both the category id
                                        // and the point id, read from the tapped record.
                                        startFragment((QMUIFragment) ARouter.getInstance().build("/monitor_point/info/fragment")
                                                .withInt("category_id", item.getCategoryId())
                                                .withInt("id", item.getMonitorPointId())
                                                .navigation());
                                    });

                            mBinding.mapView.addOverlay(overlay);
                        }

                        mLoadingPopup.dismiss();
                    }
                    break;
                case ERROR:
                    mLoadingPopup.dismissWith(() -> showErrorPopup(result.getMessage()));
                    break;
            }
        });
    }

    /**
     * INVISIBLE keeps the strip's layout space, so the views around it do not move when monitor
     * points are deselected.
     */
    private void hideCategoryRecycler() {
        mBinding.recyclerMonitorCategory.setVisibility(View.INVISIBLE);
    }

    /**
     * Handles a tap on a search result. It moves the camera to the record, then closes the search
     * list whether or not a record was found.
     */
    private OnItemClickListener mBaseGisItemClick = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The item is read from the tapped adapter, so the position refers to that adapter's
            // current contents.
            BaseGis baseGis = (BaseGis) adapter.getItem(position);

            if (baseGis != null) {
                // Uses the same coordinate order as the category loaders: latitude from
                // getLocationY and longitude from getLocationX, each scaled by 1E6.
                GeoPoint geoPoint = new GeoPoint((int) (baseGis.getLocationY() * 1E6),
                        (int) (baseGis.getLocationX() * 1E6));

                MapController controller = mBinding.mapView.getController();
                controller.animateTo(geoPoint);
                // Zooms to 18 after starting the animation, a much closer view than the initial
                // zoom of 12, to focus on the single record.
                controller.setZoom(18);
            }

            // Runs even when the item is null, so the search list always closes after a tap.
            onClickCancel();
        }
    };

    /**
     * Shows a confirm dialog titled with the load_failed string and the given message as its body.
     * The null listener means confirming only closes the dialog.
     */
    private void showErrorPopup(String msg) {
        new XPopup.Builder(getContext())
                .asConfirm(getString(R.string.load_failed),
                        msg, null)
                .show();
    }
}
