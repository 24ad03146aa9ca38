/*
 * Declares the Room database over four entity tables at schema version 10 and exposes one DAO for
 * each area of data. buildDatabase opens it under AppCore.DatabaseName. Because of
 * fallbackToDestructiveMigration, a stored database at another version with no migration path is
 * dropped and recreated, losing its rows, instead of failing to open.
 */
package com.solrivia.nx.core.domain.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.solrivia.nx.core.AppCore;
import com.solrivia.nx.core.domain.database.dao.AlarmDao;
import com.solrivia.nx.core.domain.database.dao.CivilDao;
import com.solrivia.nx.core.domain.database.dao.ContactDao;
import com.solrivia.nx.core.domain.database.entity.AlarmType;
import com.solrivia.nx.core.domain.database.entity.ContactPersons;
import com.solrivia.nx.core.domain.database.entity.NursingHome;
import com.solrivia.nx.core.domain.database.entity.RescueStation;

@Database(entities = {NursingHome.class, RescueStation.class, AlarmType.class, ContactPersons.class}, version = 10)
public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase buildDatabase(Context appContext) {
        return Room.databaseBuilder(appContext,
                        AppDatabase.class, AppCore.DatabaseName)
                .fallbackToDestructiveMigration()
                .build();
    }

    public abstract CivilDao civilDao();

    public abstract AlarmDao alarmDao();

    public abstract ContactDao contactDao();
}
