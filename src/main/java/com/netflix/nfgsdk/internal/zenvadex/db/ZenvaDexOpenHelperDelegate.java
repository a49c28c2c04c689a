/*
 * Room open-helper callbacks for the slot database. createAllTables builds slot_table and Room's
 * master table holding the identity hash. dropAllTables removes the slot table during a
 * destructive migration. onCreate, onOpen and dropAllTables forward to the callbacks registered on
 * the owning ZenvaDexDatabase_Impl through its static accessors. onValidateSchema compares the
 * live slot table with an expected seven-column layout and reports both layouts when they differ.
 */
package com.netflix.nfgsdk.internal.zenvadex.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogKappa;
import unnamed.StringPoolBeta;
import unnamed.StringPoolDelta;
import unnamed.StringPoolEta;
import unnamed.StringPoolTheta;
import unnamed.StringPoolZeta;
import unnamed.StringTable1;
import unnamed.StringTable11;
import unnamed.StringTable12;
import unnamed.StringTable5;
import unnamed.StringTable6;
import unnamed.StringTable7;
import unnamed.StringTable8;
import unnamed.StringTable9;

class ZenvaDexOpenHelperDelegate extends RoomOpenHelper.Delegate {
    final ZenvaDexDatabase_Impl database;

    public ZenvaDexOpenHelperDelegate(ZenvaDexDatabase_Impl zenvaDexDatabase, int version) {
        // The version comes from createOpenHelper, which passes 2.
        super(version);
        this.database = zenvaDexDatabase;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The composite key (profile_guid, slot_id, state) allows one row per state for the same
        // profile and slot; content, last_snapshot_id, request_uuid and remote_timestamp may be
        // null.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `slot_table` (`profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `state` INTEGER NOT NULL, `last_snapshot_id` TEXT, `request_uuid` TEXT, `remote_timestamp` TEXT, PRIMARY KEY(`profile_guid`, `slot_id`, `state`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one master row; Room compares the
        // stored hash with the expected one on every open.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '603113b7625e5dcd2fc2f983f5485f0d')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Only the slot table is dropped, so room_master_table survives, and the registered
        // callbacks are notified afterwards.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `slot_table`");
        List list = ZenvaDexDatabase_Impl.callbacksForDrop(this.database);
        // The callback list is null when none were registered, so the loop is skipped.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        List list = ZenvaDexDatabase_Impl.callbacksForCreate(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The open database is stored and tracking begins before any open callback runs, so
        // callbacks and DAO queries see a ready database.
        ZenvaDexDatabase_Impl.setDatabase(this.database, supportSQLiteDatabase);
        ZenvaDexDatabase_Impl.initInvalidationTracker(this.database, supportSQLiteDatabase);
        List list = ZenvaDexDatabase_Impl.callbacksForOpen(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Room's standard step that removes FTS content-sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Sized for the seven expected columns. In each Column, the second-to-last field is the
        // default value (none here), and the final 1 marks the column as read from the schema.
        HashMap hashMap = new HashMap(7);
        // The three not-null columns carry primary-key positions 1, 2 and 3, matching the
        // three-column key in createAllTables, while the four nullable ones have position 0.
        hashMap.put(StringTable5.decodeChunk2(5891), new TableInfo.Column(StringTable11.decodeChunk4(5891), StringPoolDelta.decodeChunk1(5893), true, 1, null, 1));
        hashMap.put(StringTable1.decodeChunk2(9177), new TableInfo.Column(StringPoolEta.decodeChunk2(9177), StringTable7.decodeChunk2(5893), true, 2, null, 1));
        hashMap.put(StringTable6.decodeChunk6(100), new TableInfo.Column(StringCatalogIota.decodeChunk1(100), StringCatalogKappa.decodeChunk4(5893), false, 0, null, 1));
        hashMap.put(StringPoolBeta.decodeChunk2(5918), new TableInfo.Column(StringTable5.decodeChunk2(5918), StringTable11.decodeChunk5(2441), true, 3, null, 1));
        hashMap.put(StringPoolZeta.decodeChunk6(9178), new TableInfo.Column(StringTable8.decodeChunk4(9178), StringCatalogGamma.resolveKey(5893), false, 0, null, 1));
        hashMap.put(StringPoolTheta.resolveString(9179), new TableInfo.Column(StringTable9.decodeChunk1(9179), StringPoolTheta.resolveString(5893), false, 0, null, 1));
        hashMap.put(StringCatalogEpsilon.decodeChunk4(9180), new TableInfo.Column(StringPoolDelta.resolveString(9180), StringTable12.decodeChunk4(5893), false, 0, null, 1));
        // The two sets are the expected foreign keys and indices, and both are empty.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        String tableName = StringCatalogKappa.decodeChunk6(9181);
        TableInfo tableInfo = new TableInfo(tableName, hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(supportSQLiteDatabase, tableName);
        // TableInfo equality compares the table name, columns, foreign keys and indices, so any
        // added, renamed or retyped column fails validation.
        if (tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        // Room raises an error carrying this text, which lists the expected and the found layout
        // so the mismatch can be read directly.
        return new RoomOpenHelper.ValidationResult(false, "slot_table(com.netflix.nfgsdk.internal.zenvadex.db.Slot).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }
}
