/*
 * Room database implementation for stats: it builds the open helper around StatsDatabaseCallback
 * at version 1, supplies an invalidation tracker and no auto-migrations, lazily creates one
 * StatDaoImpl, and empties stats_table on request. The static accessors let the callback, in the
 * same package, read the callback list and set the database handle and tracker.
 */
package com.netflix.games.progression.stats.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.stats2.StatDao;
import app.stats2.StatDaoImpl;

import unnamed.StringTable11;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogNu;

public final class StatsDatabase_Impl extends StatsDatabase {
    public volatile StatDaoImpl _statsDao;

    // Accessors for protected RoomDatabase members, used by StatsDatabaseCallback
    public static List callbacksForDrop(StatsDatabase_Impl impl) {
        // All three callbacksFor accessors return the same list, which may be null; callers check
        // before iterating.
        return impl.mCallbacks;
    }

    public static void setDatabase(StatsDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List callbacksForCreate(StatsDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void initInvalidationTracker(StatsDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    public static List callbacksForOpen(StatsDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // StatDao is listed with an empty list, so it requires no type converters.
        hashMap.put(StatDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        String s = StringTable11.decodeChunk1(5937);
        // Needs a background thread; the delete runs inside a transaction, and the checkpoint and
        // the statement in s run after it ends, even when the delete throws.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `stats_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // The statement in s runs only when no outer transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL(s);
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are mapped.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), StringCatalogAlpha.resolveKey(6024));
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Pairs the callback at version 1 with the identity hash and legacy hash arguments, then
        // lets the configured factory build the helper from the context, file name and this
        // RoomOpenHelper as callback.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new StatsDatabaseCallback(this, 1), StringCatalogNu.decodeChunk2(6036), StringCatalogTheta.decodeChunk6(6037));
        SupportSQLiteOpenHelper.Configuration.Builder callback = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(callback.build());
    }

    @Override
    public final StatDao statDao() {
        StatDao statsDao;
        // Double-checked locking: the volatile read skips the lock once set, and the second check
        // inside synchronized keeps concurrent callers from each building a StatDaoImpl.
        if (this._statsDao != null) {
            return this._statsDao;
        }
        synchronized (this) {
            if (this._statsDao == null) {
                this._statsDao = new StatDaoImpl(this);
            }
            statsDao = this._statsDao;
        }
        return statsDao;
    }
}
