/*
 * Shows a patrol plan's name, time range, team, route, members and route map. It starts in one of
 * two modes: given a plan bean from the list, it loads that plan's detail and lets the user pick a
 * patrol record in a bottom popup; given only a record id, it loads the record and then chains
 * into its plan's detail. ARouter injection in onCreate must come first, because onViewCreated
 * picks the mode from the injected fields. A picked record is stored and can lead, through
 * mNeedAction, to the question report screen with plan and record ids.
 */
package com.solrivia.nx.app.manager.patrol;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.manager.R;
import com.solrivia.nx.app.manager.databinding.PartolInfoFragmentBinding;
import com.solrivia.nx.core.domain.http.security.PatrolPlanBean;
import com.solrivia.nx.core.domain.http.security.PatrolPlanDetailBean;
import com.solrivia.nx.core.domain.http.security.PatrolRecordBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.SecurityRepository;
import com.tianditu.android.maps.GeoPoint;

import java.util.List;
import java.util.Objects;

/**
 * PatrolListFragment navigates to this path and passes the plan under "bean".
 */
@Route(path = "/manager/patrol_info/fragment")
public class PatrolInfoFragment extends BaseFragment implements PatrolRecordPickerPopup.OnPatrolRecordSetListener {
    private PartolInfoFragmentBinding mBinding;
    private QMUIEmptyView mEmptyView;
    private TitleTextAdapter mDetailAdapter;

    /**
     * Looked up once per fragment instance and shared by both load paths.
     */
    private SecurityRepository mRepository = RepositoryManager.getInstance().getRepository(SecurityRepository.class);

    @Autowired(name = "bean")
    PatrolPlanBean mPatrolPlan;

    @Autowired(name = "record_id")
    int mPatrolRecordId;

    /**
     * Set only by onPatrolRecordSet; executeQuestionReport reads it, so a record must be picked
     * before navigating.
     */
    private PatrolRecordBean mPatrolRecord;

    private boolean mNeedAction = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which branches on whether mPatrolPlan was injected.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.partol_info_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle("治安巡逻");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        Context context = Objects.requireNonNull(getContext());
        mEmptyView = new QMUIEmptyView(context);
        mDetailAdapter = new TitleTextAdapter();
        mDetailAdapter.setEmptyView(mEmptyView);
        mBinding.recyclerInfo.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerInfo.setAdapter(mDetailAdapter);


        if (mPatrolPlan != null) {
            loadDetail(mPatrolPlan.getId());
            mBinding.tvRecordTitle.setOnClickListener(v -> {
                showPatrolRecordPicker(getContext());
            });
        } else {
            // Hidden because the record picker needs the route id and plan id from mPatrolPlan,
            // which this mode lacks.
            mBinding.tvRecordTitle.setVisibility(View.GONE);
            // The observer is tied to this fragment's lifecycle; LOADING clears the rows and shows
            // the spinner, and ERROR shows the server message under a load-failed title.
            mRepository.loadPatrolRecordById(mPatrolRecordId).observe(this, recordBeanStateData -> {
                switch (recordBeanStateData.getState()) {
                    case LOADING:
                        mDetailAdapter.setNewData(null);
                        mEmptyView.show(true);
                        break;
                    case SUCCESS:
                        // Chains into a second request for the record's plan; each SUCCESS
                        // emission from this LiveData starts another loadDetail.
                        loadDetail(recordBeanStateData.getData().getPatrolPlanId());
                        break;
                    case ERROR:
                        mDetailAdapter.setNewData(null);
                        mEmptyView.show(getString(R.string.load_failed), recordBeanStateData.getMessage());
                        break;
                }

            });
        }


    }

    private void loadDetail(int id) {
        // Each call makes a new LiveData and observer; LOADING empties the adapter, so SUCCESS
        // appends its four rows to an empty list.
        mRepository.loadPatrolPlanDetailById(id).observe(this, detailBeanStateData -> {
            switch (detailBeanStateData.getState()) {
                case LOADING:
                    mDetailAdapter.setNewData(null);
                    mEmptyView.show(true);
                    break;
                case SUCCESS:
                    PatrolPlanDetailBean bean = detailBeanStateData.getData();
                    StringBuilder sb = new StringBuilder();
                    // Builds one line per member in the form "name  phone" followed by a newline,
                    // so two members give two lines and a trailing newline.
                    for (PatrolPlanDetailBean.Person person : bean.getPatrolTeamPerson()) {
                        sb.append(person.getName()).append("  ").append(person.getPhone()).append("\n");
                    }
                    mBinding.tvName.setText(bean.getName());
                    mDetailAdapter.addData(new TitleTextItem("巡逻时间", bean.getStartTime() + " - " + bean.getEndTime()));
                    mDetailAdapter.addData(new TitleTextItem("负责队伍", bean.getPatrolTeamName()));
                    mDetailAdapter.addData(new TitleTextItem("负责路线", bean.getPatrolRouteName()));
                    mDetailAdapter.addData(new TitleTextItem("队伍人员", sb.toString()));
                    showRoadMap(detailBeanStateData.getData().getPatrolPointLocations());
                    break;
                case ERROR:
                    mDetailAdapter.setNewData(null);
                    mEmptyView.show(getString(R.string.load_failed), detailBeanStateData.getMessage());
                    break;
            }

        });
    }

    private void showRoadMap(List<PatrolPlanDetailBean.PatrolPoint> patrolPointLocations) {
        // A null or empty list adds no overlay and leaves the map centre unchanged.
        if (patrolPointLocations != null && patrolPointLocations.size() > 0) {
            RoadMapOverlay overlay = new RoadMapOverlay(patrolPointLocations);
            mBinding.mapView.addOverlay(overlay);
            // Centres on the middle point: 5 points give index 2, and 4 points also give index 2,
            // the later of the two middle points.
            int index = patrolPointLocations.size() / 2;
            // GeoPoint takes integer microdegrees, so a latitude of 30.5 becomes 30500000; the
            // cast truncates any finer digits.
            mBinding.mapView.getController().setCenter(new GeoPoint((int) (patrolPointLocations.get(index).getLat() * 1E6), (int) (patrolPointLocations.get(index).getLng() * 1E6)));
        }
    }

    private void showPatrolRecordPicker(Context context) {
        // Passes this fragment as the listener, so the chosen record arrives in onPatrolRecordSet.
        BasePopupView popup = new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new PatrolRecordPickerPopup(context, mPatrolPlan.getPatrolRouteId(), mPatrolPlan.getId(), this));
        popup.show();
    }

    @Override
    public void onPatrolRecordSet(PatrolRecordBean bean) {
        mPatrolRecord = bean;
        mBinding.tvRecordTitle.setText(mPatrolRecord.getTaskName());
        if (mNeedAction) {
            executeQuestionReport();
            // Reset after one navigation so that later picks only update the title.
            mNeedAction = false;
        }
    }


    private void executeQuestionReport() {
        // ARouter's navigation() returns the fragment instance for this path, cast here so that
        // startFragment can push it; the ids come from mPatrolPlan and mPatrolRecord, so both must
        // be non-null.
        QMUIFragment routeFragment = (QMUIFragment) ARouter.getInstance()
                .build("/manager/patrol_question_report/fragment")
                .withInt("plan_id", mPatrolPlan.getId())
                .withInt("record_id", mPatrolRecord.getId())
                .navigation();
        startFragment(routeFragment);
    }

}
