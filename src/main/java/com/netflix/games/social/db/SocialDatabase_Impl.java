package com.netflix.games.social.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import social.db.SocialDao;
import social.db.SocialPlayerDaoImpl;

/**
 * The Room implementation of {@link SocialDatabase} (Room.databaseBuilder finds it by name): one
 * table, social_player_table, created by {@link SocialDatabaseOpenDelegate}.
 */
public final class SocialDatabase_Impl extends SocialDatabase {
    private volatile SocialDao _socialDao;

    // Accessors for the open-helper delegate, which cannot reach RoomDatabase's protected members itself.
    public static List callbacksForDestructiveMigration(SocialDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List callbacksForCreate(SocialDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List callbacksForOpen(SocialDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static void setDatabase(SocialDatabase_Impl database, SupportSQLiteDatabase sqliteDatabase) {
        database.mDatabase = sqliteDatabase;
    }

    public static void initInvalidationTracker(SocialDatabase_Impl database, SupportSQLiteDatabase sqliteDatabase) {
        database.internalInitInvalidationTracker(sqliteDatabase);
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `social_player_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "social_player_table");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The identity hash is the one the delegate writes into room_master_table.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new SocialDatabaseOpenDelegate(this, 1),
                "efc7ca41cc6948e7f656ae8f2fff16b2", "efc7ca41cc6948e7f656ae8f2fff16b2");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
                .name(databaseConfiguration.name).callback(roomOpenHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public SocialDao socialDao() {
        if (this._socialDao != null) {
            return this._socialDao;
        }
        synchronized (this) {
            if (this._socialDao == null) {
                this._socialDao = new SocialPlayerDaoImpl(this);
            }
            return this._socialDao;
        }
    }

    @Override
    public List getAutoMigrations(Map map) {
        return Collections.emptyList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(SocialDao.class, Collections.emptyList());
        return hashMap;
    }
}
