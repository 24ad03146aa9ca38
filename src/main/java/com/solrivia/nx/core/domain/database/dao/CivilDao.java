/*
 * Declares Room access to nursing homes and rescue stations: single and batch inserts that replace
 * conflicting rows, and an observable lookup of one record of each kind by its mId column.
 */
package com.solrivia.nx.core.domain.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solrivia.nx.core.domain.database.entity.NursingHome;
import com.solrivia.nx.core.domain.database.entity.RescueStation;

import java.util.List;

@Dao
public interface CivilDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNursingHomes(List<NursingHome> nursingHomes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNursingHome(NursingHome nursingHome);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRescueStations(List<RescueStation> rescueStations);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRescueStation(RescueStation rescueStation);

    /**
     * The LiveData carries null while no row has the given mId, and it updates after later writes
     * to that table.
     */
    @Query("SELECT * FROM NursingHome WHERE mId = :id")
    LiveData<NursingHome> queryNursingHomeById(int id);

    @Query("SELECT * FROM RescueStation WHERE mId = :id")
    LiveData<RescueStation> queryRescueStationById(int id);
}
