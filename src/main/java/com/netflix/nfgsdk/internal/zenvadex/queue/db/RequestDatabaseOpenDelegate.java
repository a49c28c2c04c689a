/*
 * Defines how Room creates, opens, migrates and checks the single request_table schema for
 * RequestDatabase_Impl. RoomOpenHelper drives it: createAllTables and onCreate run for a fresh
 * file, dropAllTables runs on destructive migration, onPreMigrate runs before migrations,
 * onValidateSchema checks the result, and onOpen attaches the database. Callback lists come from
 * static accessors on RequestDatabase_Impl, and every loop checks them for null first.
 */
package com.netflix.nfgsdk.internal.zenvadex.queue.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import unnamed.StringTable2;
import unnamed.StringTable5;
import unnamed.StringTable7;
import unnamed.StringTable10;
import unnamed.StringTable12;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogNu;
import unnamed.StringPoolBeta;
import unnamed.StringPoolTheta;
import unnamed.StringPoolKappa;

class RequestDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    final RequestDatabase_Impl requestDatabase;

    /**
     * The int is the schema version handed to RoomOpenHelper.Delegate; RequestDatabase_Impl passes
     * 1.
     */
    public RequestDatabaseOpenDelegate(RequestDatabase_Impl requestDatabase, int i) {
        super(i);
        this.requestDatabase = requestDatabase;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void createAllTables(SupportSQLiteDatabase _db) {
        // The key is the composite (profile_guid, slot_id, request_uuid), so a second row with the
        // same triple violates it; content is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `request_table` (`sequential_id` INTEGER NOT NULL, `profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `local_system_time_ms` INTEGER NOT NULL, `request_uuid` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`profile_guid`, `slot_id`, `request_uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash that RoomOpenHelper compares on later opens; INSERT OR
        // REPLACE keeps a single row if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2f345a1a8e94ee0561c858174baf01c')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `request_table`");
        // Callbacks are told only after the table is gone, so onDestructiveMigration sees the
        // emptied schema.
        List callbacks = RequestDatabase_Impl.getDropCallbacks(this.requestDatabase);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.onDestructiveMigration(_db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onCreate(SupportSQLiteDatabase _db) {
        List callbacks = RequestDatabase_Impl.getCreateCallbacks(this.requestDatabase);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.onCreate(_db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onOpen(SupportSQLiteDatabase _db) {
        // The handle and invalidation tracker are attached before any onOpen callback runs, so
        // callbacks work against a database this RoomDatabase already holds.
        RequestDatabase_Impl.setDatabase(this.requestDatabase, _db);
        RequestDatabase_Impl.initInvalidationTracker(this.requestDatabase, _db);
        List callbacks = RequestDatabase_Impl.getOpenCallbacks(this.requestDatabase);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.onOpen(_db);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's helper removes FTS sync triggers before migrations run; onPostMigrate puts
        // nothing back.
        DBUtil.dropFtsSyncTriggers(_db);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of request_table: each Column holds name, type, not-null flag,
        // primary-key position and no default. Positions 1 to 3 give the composite key order, 0
        // marks non-key columns, and the single column with notNull false matches the one nullable
        // column in createAllTables.
        HashMap<String, TableInfo.Column> _columnsRequestTable = new HashMap<>(7);
        _columnsRequestTable.put(StringCatalogKappa.resolveName(9191), new TableInfo.Column(StringCatalogNu.resolveName(9191), StringTable5.decodeValue(2441), true, 0, null, 1));
        _columnsRequestTable.put(StringCatalogGamma.decodeLabel(5891), new TableInfo.Column(StringTable2.decodeValue(5891), StringTable10.decodeChunk3(5893), true, 1, null, 1));
        _columnsRequestTable.put(StringCatalogDelta.decodeLabel(9177), new TableInfo.Column(StringCatalogBeta.resolveKey(9177), StringPoolKappa.resolveName(5893), true, 2, null, 1));
        _columnsRequestTable.put(StringCatalogKappa.resolveName(100), new TableInfo.Column(StringTable10.decodeValue(100), StringPoolBeta.decodeText(5893), false, 0, null, 1));
        _columnsRequestTable.put(StringCatalogEta.decodeString(9200), new TableInfo.Column(StringTable2.resolveName(9200), StringTable7.resolveName(2441), true, 0, null, 1));
        _columnsRequestTable.put(StringTable12.decodeText(9179), new TableInfo.Column(StringPoolTheta.decodeValue(9179), StringCatalogZeta.decodeValue(5893), true, 3, null, 1));
        _columnsRequestTable.put(StringCatalogEta.resolveName(1028), new TableInfo.Column(StringCatalogTheta.decodeText(1028), StringCatalogAlpha.decodeString(2441), true, 0, null, 1));
        // No foreign keys or indices are expected, so both sets stay empty and any found on disk
        // make the comparison fail.
        HashSet<TableInfo.ForeignKey> _foreignKeysRequestTable = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesRequestTable = new HashSet<>(0);
        String _tableName = StringPoolKappa.decodeText(9206);
        TableInfo _infoRequestTable = new TableInfo(_tableName, _columnsRequestTable, _foreignKeysRequestTable, _indicesRequestTable);
        // TableInfo.read returns the schema actually on disk; equals compares columns, foreign
        // keys and indices with the expected layout.
        TableInfo _existingRequestTable = TableInfo.read(_db, _tableName);
        if (!_infoRequestTable.equals(_existingRequestTable)) {
            // A false result carries both layouts in its message, and RoomOpenHelper treats it as
            // a failed schema check instead of opening the database.
            return new RoomOpenHelper.ValidationResult(false, "request_table(com.netflix.nfgsdk.internal.zenvadex.queue.db.RequestEntry).\n Expected:\n" + _infoRequestTable + "\n Found:\n" + _existingRequestTable);
        }
        return new RoomOpenHelper.ValidationResult(true, (String) null);
    }
}
