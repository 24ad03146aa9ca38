/*
 * Holds the three facility lists for the activity, loads each from the civil repository and reuses
 * it, and passes single-record lookups straight through to the repository.
 */
package com.solrivia.nx.app.civil;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.database.entity.NursingHome;
import com.solrivia.nx.core.domain.database.entity.RescueStation;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.CivilRepository;

import java.util.List;

public class CivilViewModel extends ViewModel {

    private LiveData<StateData<List<NursingHome>>> mCreches;

    private LiveData<StateData<List<NursingHome>>> mRetirements;

    private LiveData<StateData<List<RescueStation>>> mRescueStation;

    private CivilRepository mRepository = RepositoryManager.getInstance().getRepository(CivilRepository.class);

    /**
     * Not cached: each call returns whatever LiveData the repository gives for this id.
     */
    public LiveData<StateData<NursingHome>> loadNursingHomeById(int id) {
        return mRepository.loadNursingHomeById(id);
    }

    public LiveData<StateData<RescueStation>> loadRescueStationById(int id) {
        return mRepository.loadRescueStationById(id);
    }

    /**
     * Reloads only when no LiveData exists yet or its current value is in ERROR state. Otherwise
     * callers get the same instance, so a failed load is retried on the next call while a loading
     * or loaded one is shared.
     */
    public LiveData<StateData<List<NursingHome>>> getRetirements() {
        if (mRetirements == null || mRetirements.getValue().getState() == StateData.State.ERROR) {
            mRetirements = mRepository.loadRetirements();
        }
        return mRetirements;
    }

    public LiveData<StateData<List<NursingHome>>> getCreches() {
        if (mCreches == null || mCreches.getValue().getState() == StateData.State.ERROR) {
            mCreches = mRepository.loadCreches();
        }
        return mCreches;
    }

    public LiveData<StateData<List<RescueStation>>> getRescueStation() {
        if (mRescueStation == null || mRescueStation.getValue().getState() == StateData.State.ERROR) {
            mRescueStation = mRepository.loadRescueStations();
        }
        return mRescueStation;
    }

}
