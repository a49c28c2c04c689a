/*
 * Room open-helper delegate for the stats database: it creates and drops the single stats_table,
 * writes the schema identity row, and forwards create, open and destructive-migration events to
 * the owner's registered callbacks. On validation it checks that the table on disk matches the
 * expected columns. It reaches the owner's protected members only through static accessors on
 * StatsDatabase_Impl, and on open it sets the database handle and invalidation tracker before any
 * callback runs.
 */
package com.netflix.games.progression.stats.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import unnamed.StringTable1;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable5;
import unnamed.StringTable6;
import unnamed.StringTable7;
import unnamed.StringTable8;
import unnamed.StringTable9;
import unnamed.StringTable11;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogLambda;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolBeta;
import unnamed.StringPoolGamma;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolZeta;
import unnamed.StringPoolEta;
import unnamed.StringPoolTheta;

class StatsDatabaseCallback extends RoomOpenHelper.Delegate {

    /**
     * Owning database whose callback list, database handle and invalidation tracker this delegate
     * reads or sets.
     */
    final StatsDatabase_Impl database;

    /**
     * The version goes to RoomOpenHelper.Delegate; StatsDatabase_Impl creates this delegate with
     * version 1.
     */
    public StatsDatabaseCallback(StatsDatabase_Impl statsDatabase_Impl, int version) {
        super(version);
        this.database = statsDatabase_Impl;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Seven non-null columns keyed by unique_key; IF NOT EXISTS lets the call run against a
        // file that already holds the table.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `stats_table` (`unique_key` TEXT NOT NULL, `profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `value` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `retries` INTEGER NOT NULL, `first_sync_timestamp` INTEGER NOT NULL, PRIMARY KEY(`unique_key`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash Room compares with its expected hash when the file is
        // opened, so it has to change together with the schema.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bf17d3603585a1a7129a49bcbb56a1e')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `stats_table`");
        // The list can be null, so each loop is guarded; callbacks hear about the destructive
        // migration only after the table is gone.
        List list = StatsDatabase_Impl.callbacksForDrop(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        List list = StatsDatabase_Impl.callbacksForCreate(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        StatsDatabase_Impl statsDatabase_Impl = this.database;
        // Handle and invalidation tracker are set before user callbacks run, so callbacks see a
        // database that already holds this connection.
        StatsDatabase_Impl.setDatabase(statsDatabase_Impl, supportSQLiteDatabase);
        StatsDatabase_Impl.initInvalidationTracker(statsDatabase_Impl, supportSQLiteDatabase);
        List list = StatsDatabase_Impl.callbacksForOpen(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Removes full-text-search sync triggers before a migration alters tables.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Expected shape of stats_table: seven non-null columns, only the first entry at
        // primary-key position 1 and the rest at 0, and no foreign keys or indices, hence the two
        // empty sets.
        HashMap hashMap = new HashMap(7);
        hashMap.put(StringTable8.decodeChunk2(6007), new TableInfo.Column(StringCatalogLambda.decodeChunk5(6007), StringTable6.decodeChunk5(5893), true, 1, null, 1));
        hashMap.put(StringTable5.decodeChunk1(5891), new TableInfo.Column(StringTable3.decodeChunk3(5891), StringCatalogEpsilon.decodeChunk6(5893), true, 0, null, 1));
        hashMap.put(StringPoolAlpha.decodeChunk1(571), new TableInfo.Column(StringPoolEta.resolveString(571), StringTable5.decodeChunk4(5893), true, 0, null, 1));
        hashMap.put(StringCatalogEpsilon.decodeChunk1(1013), new TableInfo.Column(StringTable9.decodeChunk1(1013), StringTable2.decodeChunk3(2441), true, 0, null, 1));
        hashMap.put(StringPoolBeta.decodeChunk2(6020), new TableInfo.Column(StringCatalogBeta.decodeChunk2(6020), StringTable1.decodeChunk1(2441), true, 0, null, 1));
        hashMap.put(StringTable11.decodeChunk3(6021), new TableInfo.Column(StringPoolGamma.decodeChunk4(6021), StringPoolEpsilon.decodeChunk1(2441), true, 0, null, 1));
        hashMap.put(StringPoolTheta.decodeChunk5(6022), new TableInfo.Column(StringPoolZeta.decodeChunk2(6022), StringTable7.decodeChunk4(2441), true, 0, null, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        String tableName = StringPoolTheta.decodeChunk2(6024);
        TableInfo tableInfo = new TableInfo(tableName, hashMap, hashSet, hashSet2);
        // Reads the live table's columns, keys and indices from the open database for an equality
        // check against the expected description.
        TableInfo read = TableInfo.read(supportSQLiteDatabase, tableName);
        if (!tableInfo.equals(read)) {
            // A mismatch fails validation with both descriptions in the message, so the differing
            // column shows up in the error.
            return new RoomOpenHelper.ValidationResult(false, "stats_table(com.netflix.games.progression.stats.db.Stat).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
