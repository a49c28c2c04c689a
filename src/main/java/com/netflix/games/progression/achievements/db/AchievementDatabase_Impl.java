/*
 * Implements the Room database behind the achievement table. It builds the SQLite open helper,
 * registers one AchievementMigration1To2 as its auto migration, and lazily creates one
 * ConditionalNodeAdapter to serve as the AchievementSource DAO. Static helpers let the open-helper
 * delegate, given this instance, read the callback list, set the open database and start
 * invalidation tracking. clearAllTables deletes every achievement row inside a transaction and
 * then checkpoints the write-ahead log.
 */
package com.netflix.games.progression.achievements.db;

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

import achievements.AchievementSource;
import app.achievement.db.AchievementMigration1To2;
import app.achievement.db.ConditionalNodeAdapter;

import unnamed.StringTable9;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogEpsilon;
import unnamed.StringPoolMu;

public final class AchievementDatabase_Impl extends AchievementDatabase {
    /**
     * The field is volatile so that the unlocked first check in achievementDao sees an adapter
     * that another thread has fully created.
     */
    public volatile ConditionalNodeAdapter _achievementSource;

    // Accessors for the open-helper delegate, which cannot reach RoomDatabase's protected members itself.
    public static List callbacksForDrop(AchievementDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static void setDatabase(AchievementDatabase_Impl database, SupportSQLiteDatabase sqliteDatabase) {
        database.mDatabase = sqliteDatabase;
    }

    public static List callbacksForCreate(AchievementDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static void initInvalidationTracker(AchievementDatabase_Impl database, SupportSQLiteDatabase sqliteDatabase) {
        database.internalInitInvalidationTracker(sqliteDatabase);
    }

    public static List callbacksForOpen(AchievementDatabase_Impl database) {
        return database.mCallbacks;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // The statement is looked up before the transaction starts but runs only afterwards, in
        // the finally block.
        String string = StringCatalogGamma.getText(5937);
        // Room's check throws on the main thread, so callers must clear tables from a background
        // thread.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `achievement_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs whether the delete succeeded or threw, flushing the write-ahead log into the
            // main file. The returned cursor is closed right away.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // Nested transactions are possible: if the caller already had one open, endTransaction
            // only closes the inner level. In that case the extra statement is skipped.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL(string);
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so only the table named by the looked-up string is tracked for
        // invalidation.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), StringTable9.getText(5924));
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The two strings after the delegate are the identity hashes Room compares with the stored
        // schema when opening.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new AchievementOpenHelperDelegate(this, 2), StringCatalogEpsilon.getJsonKey(5938), StringPoolMu.getPropertyKey(5939));
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
                .name(databaseConfiguration.name).callback(roomOpenHelper).build();
        // The concrete SQLite helper comes from the factory in the configuration passed in.
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // com.netflix.games.progression.achievements.db.AchievementDatabase
    public final AchievementSource achievementDao() {
        // Fast path once the adapter exists. Inside the lock the null check repeats, so two
        // threads that both saw null here still create only one adapter.
        if (this._achievementSource != null) {
            return this._achievementSource;
        }
        synchronized (this) {
            if (this._achievementSource == null) {
                this._achievementSource = new ConditionalNodeAdapter(this);
            }
            return this._achievementSource;
        }
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new AchievementMigration1To2());
        return arrayList;
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Declares that AchievementSource needs no type converters.
        hashMap.put(AchievementSource.class, Collections.emptyList());
        return hashMap;
    }
}
