/*
 * RoomDatabase implementation behind RequestDatabase: createOpenHelper wires
 * RequestDatabaseOpenDelegate into a RoomOpenHelper, and the static accessors let that delegate
 * read mCallbacks, set mDatabase and start the invalidation tracker. requestDao lazily builds one
 * shared RequestDao_Impl, clearAllTables empties request_table, and the other overrides report no
 * auto-migrations.
 */
package com.netflix.nfgsdk.internal.zenvadex.queue.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import requestqueue.RequestDao;
import requestqueue.RequestDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.StringTable2;
import unnamed.StringTable8;
import unnamed.StringTable9;
import unnamed.StringPoolGamma;

public final class RequestDatabase_Impl extends RequestDatabase {
    /**
     * Volatile so the double-checked lazy creation in requestDao gives other threads a fully
     * built DAO.
     */
    public volatile RequestDao_Impl _requestDao;

    // Accessors used by the open delegate to reach the protected RoomDatabase state.
    public static List getDropCallbacks(RequestDatabase_Impl impl) {
        // All three callback accessors return the same mCallbacks list, which may be null.
        return impl.mCallbacks;
    }

    public static void setDatabase(RequestDatabase_Impl impl, SupportSQLiteDatabase database) {
        // Stores the open handle; onOpen calls this before running any callback.
        impl.mDatabase = database;
    }

    public static List getCreateCallbacks(RequestDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void initInvalidationTracker(RequestDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    public static List getOpenCallbacks(RequestDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        String trailingSql = StringTable8.decodeString(5937);
        // Fails fast on the main thread before any SQL runs.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `request_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The finally block also runs if the DELETE throws: the transaction ends first, then a
            // FULL WAL checkpoint writes logged pages back to the main database file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // If clearAllTables was called inside an outer transaction, that transaction is still
            // open here and the trailingSql statement is skipped.
            if (!db.inTransaction()) {
                db.execSQL(trailingSql);
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and the tracker
        // watches only the single table name passed last.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, StringTable2.decodeChunk3(9206));
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is the schema version; the two strings are the hash values RoomOpenHelper
        // checks against room_master_table when opening.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RequestDatabaseOpenDelegate(this, 1), StringPoolGamma.resolveString(9211), StringTable9.decodeLabel(9212));
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The configured factory chooses the SQLite implementation, while the file name and open
        // callback come from configuration.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, so the list is empty and no AutoMigrationSpec is required.
        return new ArrayList<>();
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // RequestDao maps to an empty list, so it needs no type converters supplied.
        _typeConvertersMap.put(RequestDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override // com.netflix.nfgsdk.internal.zenvadex.queue.db.RequestDatabase
    public final RequestDao requestDao() {
        // Fast path once the DAO exists; the synchronized block re-checks so two first callers
        // cannot each build a RequestDao_Impl.
        if (this._requestDao != null) {
            return this._requestDao;
        }
        synchronized (this) {
            if (this._requestDao == null) {
                this._requestDao = new RequestDao_Impl(this);
            }
            return this._requestDao;
        }
    }
}
