/*
 * Exposes the civil-affairs service as LiveData streams of StateData: nursing homes, rescue
 * stations and their counts, staff, residents, rescue records, vulnerable people with their
 * subsidies, and four kinds of soldier records. Every method returns an anonymous loader whose
 * createCall hook builds one Retrofit call from the method's arguments. The nursing-home and
 * rescue-station list loads store their results through the civil DAO, and the by-id lookups for
 * those two entities use DataLoader so a row already in the database can stand in for a request.
 * SoldierType picks which of four service endpoints backs the soldier list and detail queries.
 */
package com.solrivia.nx.core.repository;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.solrivia.nx.core.AppCore;
import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.database.AppDatabase;
import com.solrivia.nx.core.domain.database.entity.NursingHome;
import com.solrivia.nx.core.domain.database.entity.RescueStation;
import com.solrivia.nx.core.domain.http.IrfResult;
import com.solrivia.nx.core.domain.http.civil.CivilCountVO;
import com.solrivia.nx.core.domain.http.civil.CivilEmployeeDTO;
import com.solrivia.nx.core.domain.http.civil.CivilPersonDTO;
import com.solrivia.nx.core.domain.http.civil.CivilService;
import com.solrivia.nx.core.domain.http.civil.NursingHomeBasicDataVO;
import com.solrivia.nx.core.domain.http.civil.RescueRecordDTO;
import com.solrivia.nx.core.domain.http.civil.SoldierBean;
import com.solrivia.nx.core.domain.http.civil.SubsidyBean;
import com.solrivia.nx.core.domain.http.civil.VulnerablePerson;
import com.solrivia.nx.core.loader.DataLoader;
import com.solrivia.nx.core.loader.NetDataLoader;
import com.solrivia.nx.core.manager.NetworkManager;

import java.util.List;

import retrofit2.Call;

public class CivilRepository implements Repository {
    /**
     * Selects the endpoint in loadSoldier and loadSoldierInfoById; each constant maps to its own
     * list and by-id service method, so adding a constant needs a matching case in both switches
     * or those calls throw IllegalArgumentException.
     */
    public enum SoldierType {
        ActiveDuty,
        Veteran,
        Disabled,
        Sacrificed
    }

    private CivilService mCivilService;
    /**
     * The database handle rather than a DAO is kept, and civilDao() is asked for on each use by
     * the loaders below.
     */
    private AppDatabase mAppDatabase;

    public CivilRepository() {
        this.mAppDatabase = AppCore.getAppDatabase();
        this.mCivilService = NetworkManager.getInstance().create(CivilService.class);
    }

    public LiveData<StateData<List<NursingHome>>> loadRetirements() {
        return new NetDataLoader<List<NursingHome>>() {
            @Override
            protected Call<IrfResult<List<NursingHome>>> createCall() {
                return mCivilService.listRetirements();
            }

            @Override
            protected void saveCallResult(List<NursingHome> item) {
                // Writes the fetched retirement list into the nursing-home table; loadCreches
                // writes into the same table through the same DAO method, so both kinds of home
                // share one store.
                mAppDatabase.civilDao().insertNursingHomes(item);
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<NursingHome>>> loadCreches() {
        return new NetDataLoader<List<NursingHome>>() {
            @Override
            protected Call<IrfResult<List<NursingHome>>> createCall() {
                return mCivilService.listCreches();
            }

            @Override
            protected void saveCallResult(List<NursingHome> item) {
                mAppDatabase.civilDao().insertNursingHomes(item);
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<RescueStation>>> loadRescueStations() {
        return new NetDataLoader<List<RescueStation>>() {
            @Override
            protected Call<IrfResult<List<RescueStation>>> createCall() {
                return mCivilService.listRescueStations();
            }

            @Override
            protected void saveCallResult(List<RescueStation> item) {
                // Stores the station list so the by-id query in loadRescueStationById has local
                // rows to read.
                mAppDatabase.civilDao().insertRescueStations(item);
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<CivilEmployeeDTO>>> listEmployee(int nursingHomeId) {
        return new NetDataLoader<List<CivilEmployeeDTO>>() {
            @Override
            protected Call<IrfResult<List<CivilEmployeeDTO>>> createCall() {
                // The two trailing arguments are fixed at 1 and Integer.MAX_VALUE, the same pair
                // listPerson and listRescueRecord pass, so none of these three methods lets the
                // caller page through results.
                return mCivilService.loadNursingHomeEmployeeList(nursingHomeId, 1, Integer.MAX_VALUE);
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<CivilPersonDTO>>> listPerson(int nursingHomeId) {
        return new NetDataLoader<List<CivilPersonDTO>>() {
            @Override
            protected Call<IrfResult<List<CivilPersonDTO>>> createCall() {
                return mCivilService.loadNursingHomePersonList(nursingHomeId, 1, Integer.MAX_VALUE);
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<RescueRecordDTO>>> listRescueRecord(int rescueStationId) {
        return new NetDataLoader<List<RescueRecordDTO>>() {
            @Override
            protected Call<IrfResult<List<RescueRecordDTO>>> createCall() {
                return mCivilService.loadRescueRecordList(rescueStationId, 1, Integer.MAX_VALUE);
            }
        }.asLiveData();
    }

    public LiveData<StateData<NursingHome>> loadNursingHomeById(int nursingHomeId) {
        // Combines the database row for nursingHomeId with a server request whose result is saved
        // through insertNursingHome; shouldFetch below decides whether the request is wanted.
        return new DataLoader<NursingHome, NursingHome>() {
            @Override
            protected LiveData<NursingHome> loadFromDatabase() {
                return mAppDatabase.civilDao().queryNursingHomeById(nursingHomeId);
            }

            @Override
            protected Call<IrfResult<NursingHome>> createCall() {
                return mCivilService.loadNursingHomeById(nursingHomeId);
            }

            @Override
            protected void saveCallResult(NursingHome item) {
                mAppDatabase.civilDao().insertNursingHome(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable NursingHome data) {
                // A fetch is wanted only when the database has no row for this id; once any row is
                // cached, this returns false no matter how old that row is.
                return data == null;
            }
        }.asLiveData();
    }

    public LiveData<StateData<NursingHomeBasicDataVO>> loadBasicDataByNursingHomeId(int nursingHomeId) {
        return new NetDataLoader<NursingHomeBasicDataVO>() {
            @Override
            protected Call<IrfResult<NursingHomeBasicDataVO>> createCall() {
                return mCivilService.loadBasicDataByNursingHomeId(nursingHomeId);
            }
        }.asLiveData();
    }

    public LiveData<StateData<RescueStation>> loadRescueStationById(int rescueStationId) {
        return new DataLoader<RescueStation, RescueStation>() {
            @Override
            protected LiveData<RescueStation> loadFromDatabase() {
                return mAppDatabase.civilDao().queryRescueStationById(rescueStationId);
            }

            @Override
            protected Call<IrfResult<RescueStation>> createCall() {
                return mCivilService.loadRescueStationById(rescueStationId);
            }

            @Override
            protected void saveCallResult(RescueStation item) {
                // Stores the fetched station so a later query for the same id returns a row and
                // shouldFetch declines another request.
                mAppDatabase.civilDao().insertRescueStation(item);
            }

            @Override
            protected boolean shouldFetch(@Nullable RescueStation data) {
                // Same rule as loadNursingHomeById: a non-null cached station means no server
                // request is wanted.
                return data == null;
            }
        }.asLiveData();
    }

    public LiveData<StateData<CivilCountVO>> loadRetirementsCount() {
        return new NetDataLoader<CivilCountVO>() {
            @Override
            protected Call<IrfResult<CivilCountVO>> createCall() {
                return mCivilService.loadRetirementsCount();
            }
        }.asLiveData();
    }

    public LiveData<StateData<CivilCountVO>> loadCrechesCount() {
        return new NetDataLoader<CivilCountVO>() {
            @Override
            protected Call<IrfResult<CivilCountVO>> createCall() {
                return mCivilService.loadCrechesCount();
            }
        }.asLiveData();
    }

    public LiveData<StateData<CivilCountVO>> loadRescueStationCount() {
        return new NetDataLoader<CivilCountVO>() {
            @Override
            protected Call<IrfResult<CivilCountVO>> createCall() {
                return mCivilService.loadRescueStationCount();
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<VulnerablePerson>>> listVulnerablePerson(String search, int index, int size) {
        return new NetDataLoader<List<VulnerablePerson>>() {
            @Override
            protected Call<IrfResult<List<VulnerablePerson>>> createCall() {
                // The search text, index and size are passed straight through; unlike the
                // nursing-home lists, the caller chooses the paging here.
                return mCivilService.listVulnerablePerson(search, index, size);
            }
        }.asLiveData();
    }

    public LiveData<StateData<VulnerablePerson>> loadVulnerablePersonById(int vulnerablePersonId) {
        return new NetDataLoader<VulnerablePerson>() {
            @Override
            protected Call<IrfResult<VulnerablePerson>> createCall() {
                return mCivilService.getVulnerablePersonById(vulnerablePersonId);
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<SubsidyBean>>> listSubsidy(int vulnerablePersonId, int index, int size) {
        return new NetDataLoader<List<SubsidyBean>>() {
            @Override
            protected Call<IrfResult<List<SubsidyBean>>> createCall() {
                // Subsidies are listed per vulnerable person, with index and size chosen by the
                // caller.
                return mCivilService.listSubsidy(vulnerablePersonId, index, size);
            }
        }.asLiveData();
    }

    public LiveData<StateData<List<SoldierBean>>> loadSoldier(SoldierType type, String search, int index, int size) {
        return new NetDataLoader<List<SoldierBean>>() {
            @Override
            protected Call<IrfResult<List<SoldierBean>>> createCall() {
                // The switch runs inside createCall, not when loadSoldier is called, so a null
                // type throws NullPointerException only when the loader asks for its call; the
                // four cases cover every constant, so the default branch is reached only if
                // SoldierType gains one.
                switch (type) {
                    case ActiveDuty:
                        return mCivilService.listActiveDutySoldier(search, index, size);

                    case Veteran:
                        return mCivilService.listVeteranSoldier(search, index, size);

                    case Disabled:
                        return mCivilService.listDisabledSoldier(search, index, size);

                    case Sacrificed:
                        return mCivilService.listSacrificedSoldier(search, index, size);

                    default:
                        throw new IllegalArgumentException("不支持的军人类型 ！");
                }
            }
        }.asLiveData();
    }

    public LiveData<StateData<SoldierBean>> loadSoldierInfoById(SoldierType type, int id) {
        return new NetDataLoader<SoldierBean>() {
            @Override
            protected Call<IrfResult<SoldierBean>> createCall() {
                // Mirrors loadSoldier's mapping with the by-id endpoints; for example Disabled
                // with id 7 becomes disableSoldierById(7).
                switch (type) {
                    case ActiveDuty:
                        return mCivilService.activeDutySoldierById(id);

                    case Veteran:
                        return mCivilService.veteranSoldierById(id);

                    case Disabled:
                        return mCivilService.disableSoldierById(id);

                    case Sacrificed:
                        return mCivilService.sacrificedSoldierById(id);

                    default:
                        throw new IllegalArgumentException("不支持的军人类型 ！");
                }
            }
        }.asLiveData();
    }
}
