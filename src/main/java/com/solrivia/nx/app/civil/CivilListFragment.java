/*
 * Shows a tappable list of names for one of three kinds of civil facility, chosen by the type that
 * onCreate injects from the route arguments. Once the view exists, refresh subscribes to the
 * matching list in the activity-scoped CivilViewModel. It maps each load state to the base
 * fragment's loading, data or error display. Tapping a row routes to a detail fragment and passes
 * the entity at that row as a serializable argument.
 */
package com.solrivia.nx.app.civil;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.solrivia.nx.app.core.base.BaseRecyclerFragment;
import com.solrivia.nx.core.domain.database.entity.NursingHome;
import com.solrivia.nx.core.domain.database.entity.RescueStation;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/civil/list/fragment")
public class CivilListFragment extends BaseRecyclerFragment {

    /**
     * Facility kind: 0, 1 and 2 select the three list sources and titles below. It is
     * package-private so the injector can assign it. Any other value gives a null title and no
     * list.
     */
    int mCivilType;

    private CivilViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, because the title and refresh both branch on mCivilType,
        // which this call fills from the arguments.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // Scoped to the activity, so the loaded lists outlive this fragment and are shared with
        // other fragments of the same activity.
        mViewModel = ViewModelProviders.of(getActivity()).get(CivilViewModel.class);
        mAdapter.setRightIsChevron(true);
        refresh();
    }

    @Override
    public String getTopBarTitle() {
        switch (mCivilType) {
            case 0: return getString(R.string.geracomium_title);
            case 1: return getString(R.string.orphanage_title);
            case 2: return getString(R.string.rescue_station_title);
        }
        return null;
    }

    /**
     * Subscribes with this fragment as lifecycle owner, so updates stop when it is destroyed. All
     * three branches have one shape; only the source, the entity type and the detail route differ.
     */
    private void refresh() {
        switch (mCivilType) {
            case 0: { // 养老院
                mViewModel.getRetirements().observe(this, data -> {
                    switch (data.getState()) {
                        case LOADING:
                            showLoading();
                            break;
                        case SUCCESS:
                            // Names are added in the same order as data.getData(), so a row
                            // position indexes the same entity; for example, tapping row 2 sends
                            // getData().get(2).
                            List<String> list = new ArrayList<>();
                            for (NursingHome nursingHome : data.getData()) {
                                list.add(nursingHome.getName());
                            }
                            showData(list, (adapter, view, position) -> {
                                QMUIFragment fragment = (QMUIFragment) ARouter.getInstance().build("/civil/nursing_home/fragment")
                                        .withSerializable("nursing_home_bean", data.getData().get(position)).navigation();
                                startFragment(fragment);
                            });
                            break;
                        case ERROR:
                            showError(getString(R.string.load_failed), data.getMessage());
                            break;
                    }
                });
            } break;
            // Orphanages come back as NursingHome entities and open the same detail route, with
            // the same argument key, as case 0.
            case 1: { // 孤儿院
                mViewModel.getCreches().observe(this, data -> {
                    switch (data.getState()) {
                        case LOADING:
                            showLoading();
                            break;
                        case SUCCESS:
                            List<String> list = new ArrayList<>();
                            for (NursingHome orphanage : data.getData()) {
                                list.add(orphanage.getName());
                            }
                            showData(list, (adapter, view, position) -> {
                                QMUIFragment fragment = (QMUIFragment) ARouter.getInstance().build("/civil/nursing_home/fragment")
                                        .withSerializable("nursing_home_bean", data.getData().get(position)).navigation();
                                startFragment(fragment);
                            });
                            break;
                        case ERROR:
                            showError(getString(R.string.load_failed), data.getMessage());
                            break;
                    }
                });
            } break;
            case 2: { // 救助站
                mViewModel.getRescueStation().observe(this, data -> {
                    switch (data.getState()) {
                        case LOADING:
                            showLoading();
                            break;
                        case SUCCESS:
                            List<String> list = new ArrayList<>();
                            for (RescueStation rescueStation : data.getData()) {
                                list.add(rescueStation.getName());
                            }
                            showData(list, (adapter, view, position) -> {
                                // Rescue stations use their own route and argument key, which
                                // RescueStationInfoFragment's injector reads.
                                QMUIFragment fragment = (QMUIFragment) ARouter.getInstance().build("/civil/rescue_station/fragment")
                                        .withSerializable("rescue_station_bean", data.getData().get(position)).navigation();
                                startFragment(fragment);
                            });
                            break;
                        case ERROR:
                            showError(getString(R.string.load_failed), data.getMessage());
                            break;
                    }
                });
            } break;
        }
    }

    @Override
    public boolean topBarLeftIsBack() {
        return true;
    }

}
