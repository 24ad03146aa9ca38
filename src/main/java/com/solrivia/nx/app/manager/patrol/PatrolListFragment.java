/*
 * Lists patrol plans for one patrol route at a time. It first loads the route list; on success it
 * loads plans for the first route and adds a top-bar button that opens a bottom sheet to switch
 * routes. Each plan load drops the previous plan LiveData's observers, so only the current route's
 * results reach the adapter. Tapping a plan opens PatrolInfoFragment with that plan passed as a
 * Serializable under "bean".
 */
package com.solrivia.nx.app.manager.patrol;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.databinding.BaseRecyclerFragmentBinding;
import com.solrivia.nx.app.manager.R;
import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.http.IrfPage;
import com.solrivia.nx.core.domain.http.security.PatrolPlanBean;
import com.solrivia.nx.core.domain.http.security.PatrolRouteBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.SecurityRepository;

import java.util.List;
import java.util.Objects;

@Route(path = "/manager/patrol_list/fragment")
public class PatrolListFragment extends BaseFragment {
    private SecurityRepository mRepository = RepositoryManager.getInstance().getRepository(SecurityRepository.class);
    private BaseRecyclerFragmentBinding mBinding;
    private QMUIEmptyView mEmptyView;
    private PatrolPlanAdapter mAdapter;
    /**
     * Kept so that its observers can be removed when another route is chosen.
     */
    private LiveData<StateData<IrfPage<PatrolPlanBean>>> mLiveData;

    /**
     * Index of the selected route, shown with a check mark in the bottom sheet.
     */
    private int mCheckIndex = 0;

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_recycler_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        Context context = Objects.requireNonNull(getContext());
        mEmptyView = new QMUIEmptyView(context);
        mAdapter = new PatrolPlanAdapter();
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // 打开详情
            PatrolPlanBean planBean = (PatrolPlanBean) adapter.getItem(position);
            QMUIFragment infoFragment = (QMUIFragment) ARouter.getInstance()
                    .build("/manager/patrol_info/fragment")
                    .withSerializable("bean", planBean)
                    .navigation();
            startFragment(infoFragment);
        });

        mBinding.topBarLayout.setTitle("治安巡逻");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerView.setAdapter(mAdapter);
        loadRouteList();
    }

    private void loadRouteList() {
        LiveData<StateData<IrfPage<PatrolRouteBean>>> routeList = mRepository.listPatrolRoute();
        routeList.observe(this, routePageState -> {
            switch (routePageState.getState()) {
                case LOADING:
                    mEmptyView.show(true);
                    mAdapter.setNewData(null);
                    break;
                case SUCCESS:
                    List<PatrolRouteBean> records = routePageState.getData().getRecords();
                    // A null or empty route list shows a message and adds no route-picker button.
                    if (records == null || records.isEmpty()) {
                        mEmptyView.show(getString(R.string.not_have_data), "路线列表为空");
                    } else {
                        // 默认加载第一个
                        mCheckIndex = 0;
                        loadPatrolPlan(routePageState.getData().getRecords().get(mCheckIndex));
                        // The click listener captures this emission's state, so the sheet lists
                        // the routes from this response.
                        mBinding.topBarLayout.addRightTextButton("选择路线", R.id.btn_top_right).setOnClickListener(v -> {
                            // 弹出选择
                            showBottomSheet(routePageState.getData().getRecords());


                        });
                    }
                    break;
                case ERROR:
                    mEmptyView.show(getString(R.string.load_failed), routePageState.getMessage());
                    mAdapter.setNewData(null);
                    break;
            }
        });
    }

    private void loadPatrolPlan(PatrolRouteBean bean) {
        if (mLiveData != null) {
            // Without this, a slower response for a previously chosen route could still overwrite
            // the list shown for the new route.
            mLiveData.removeObservers(this);
        }

        mLiveData = mRepository.listPatrolPlan(bean.getId());
        mLiveData.observe(this, planPageState -> {
            switch (planPageState.getState()) {
                case LOADING:
                    mEmptyView.show(true);
                    mAdapter.setNewData(null);
                    break;
                case SUCCESS:
                    // The empty view is set before the data and shows only when the records are
                    // empty; for a route named R, it names R in quotes.
                    mEmptyView.show(getString(R.string.not_have_data), "\"" + bean.getName() + "\"路线巡逻计划为空");
                    mAdapter.setNewData(planPageState.getData().getRecords());
                    break;
                case ERROR:
                    mEmptyView.show(getString(R.string.load_failed), planPageState.getMessage());
                    mAdapter.setNewData(null);
                    break;
            }
        });
    }

    private void showBottomSheet(List<PatrolRouteBean> records) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
        builder.setGravityCenter(false)
                .setTitle("请选择巡逻路线")
                .setAllowDrag(true)
                .setNeedRightMark(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    // The position indexes records directly, because items are added in the same
                    // order as records.
                    mCheckIndex = position;
                    loadPatrolPlan(records.get(position));
                    dialog.dismiss();
                })
                .setCheckedIndex(mCheckIndex);
        for (PatrolRouteBean bean : records) {
            builder.addItem(bean.getName());
        }
        builder.build().show();
    }
}
