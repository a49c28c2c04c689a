/*
 * Supplies Room's open helper with the lifecycle steps for one SQLite table of achievement
 * records: creating it together with the master row that stores the schema identity hash, dropping
 * it, and checking its live shape against the expected one. Room calls createAllTables and
 * onCreate on a fresh file, dropAllTables during destructive migration, onValidateSchema to
 * compare the table on disk with the expected one, and onOpen each time a connection opens. Most
 * of these steps pass through to callbacks registered on the database instance held in the
 * database field. A static character table, filled once, backs the string decoding helper.
 */
package com.netflix.games.progression.achievements.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import unnamed.StringTable1;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable4;
import unnamed.StringTable5;
import unnamed.StringTable6;
import unnamed.StringTable8;
import unnamed.StringTable9;
import unnamed.StringTable10;
import unnamed.StringTable11;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogNu;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolGamma;
import unnamed.StringPoolDelta;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolZeta;
import unnamed.StringPoolEta;
import unnamed.StringPoolTheta;
import unnamed.StringPoolIota;
import unnamed.StringPoolKappa;

class AchievementOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Null until the first decodeString call fills it; after that every call reuses the same 32767
     * entries.
     */
    public static char[] xorKeyTable;

    /**
     * Room database instance whose registered callbacks are fetched in the lifecycle methods and
     * which receives the opened connection in onOpen.
     */
    final AchievementDatabase_Impl database;

    // Decodes a string by XOR-ing each char with a lazily generated key table.
    public static String decodeString(String str) {
        // The table is filled lazily, and the recurrence keeps i between 0 and 62. Starting from i
        // = 3, entry 0 is (3 + (3^0) + 71) % 63 = 14, and entry 1 is (14 + (14^1) + 71) % 63 = 37.
        if (xorKeyTable == null) {
            xorKeyTable = new char[32767];
            int i = 3;
            for (int j = 0; j < 32767; j++) {
                i = ((i + (i ^ j)) + 71) % 63;
                xorKeyTable[j] = (char) i;
            }
        }
        // The output array starts as zeros, so adding the XOR result is the same as storing it.
        // Input position k is paired with key entry k, so the result has the input's length.
        char[] charArray = new char[str.length()];
        char[] charArray2 = str.toCharArray();
        for (int i2 = 0; i2 < str.length(); i2++) {
            charArray[i2] = (char) (charArray[i2] + (charArray2[i2] ^ xorKeyTable[i2]));
        }
        return new String(charArray);
    }

    public AchievementOpenHelperDelegate(AchievementDatabase_Impl achievementDatabase_Impl, int i) {
        // Hands the schema version number to Room, which uses it when deciding whether the file
        // needs migration.
        super(i);
        this.database = achievementDatabase_Impl;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The composite primary key over the first two columns allows one row per profile and
        // name. locked_sort_order defaults to 0, so rows inserted without it stay valid.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `achievement_table` (`profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT, `locked_description` TEXT, `unlocked_description` TEXT, `locked_icon_url` TEXT, `unlocked_icon_url` TEXT, `unlock_timestamp` INTEGER, `notification_timestamp` INTEGER, `remote_create_timestamp` INTEGER, `achievement_type` INTEGER NOT NULL, `stat_name` TEXT, `stat_threshold_value` INTEGER NOT NULL, `state` INTEGER NOT NULL, `unlock_retry_count` INTEGER NOT NULL, `notify_retry_count` INTEGER NOT NULL, `locked_sort_order` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`profile_guid`, `name`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is Room's single master row, and INSERT OR REPLACE keeps it to one row. Room
        // checks the stored hash on later opens to detect a file whose schema does not match this
        // code.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '623e9f6e7588ea785c174e051d3c9510')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `achievement_table`");
        // The callback list may be null when none were registered, hence the check. Each callback
        // is told the data was wiped so it can react.
        List<? extends RoomDatabase.Callback> callbacks = AchievementDatabase_Impl.callbacksForDrop(this.database);
        if (callbacks != null) {
            for (RoomDatabase.Callback onDestructiveMigration : callbacks) {
                onDestructiveMigration.onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Runs after createAllTables on a new file, letting registered callbacks seed or adjust
        // the fresh schema.
        List<? extends RoomDatabase.Callback> callbacks = AchievementDatabase_Impl.callbacksForCreate(this.database);
        if (callbacks != null) {
            for (RoomDatabase.Callback onCreate : callbacks) {
                onCreate.onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The connection is attached first, so the invalidation tracker and then the user
        // callbacks all work against the open database. Running callbacks before the tracker is
        // set up would leave their table changes unobserved.
        AchievementDatabase_Impl.setDatabase(this.database, supportSQLiteDatabase);
        AchievementDatabase_Impl.initInvalidationTracker(this.database, supportSQLiteDatabase);
        List<? extends RoomDatabase.Callback> callbacks = AchievementDatabase_Impl.callbacksForOpen(this.database);
        if (callbacks != null) {
            for (RoomDatabase.Callback onOpen : callbacks) {
                onOpen.onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // This is Room's standard preparation, so that migrations can alter tables without
        // leftover full-text-search triggers firing.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    // Compares the expected achievement_table schema with the one found in the database.
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Capacity 17 matches the seventeen entries put below, one per column in the create
        // statement. Each Column records name, type, not-null flag, primary key position (0 when
        // not part of the key), default value and where the definition came from.
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(17);
        // Only the first two entries carry primary key positions, 1 and 2, forming the composite
        // key. The eight entries flagged true line up with the eight NOT NULL columns in the
        // create statement.
        hashMap.put(StringPoolEta.resolveString5(5891), new TableInfo.Column(StringPoolEta.resolveString1(5891), StringCatalogDelta.resolveKey2(5893), true, 1, null, 1));
        hashMap.put(StringTable5.decodeChunk5(571), new TableInfo.Column(StringCatalogLambda.resolveKey1(571), StringTable5.decodeChunk1(5893), true, 2, null, 1));
        hashMap.put(StringPoolTheta.resolveString6(5894), new TableInfo.Column(StringTable4.decodeChunk1(5894), StringTable11.decodeChunk2(5893), false, 0, null, 1));
        hashMap.put(StringPoolEpsilon.resolveString1(5895), new TableInfo.Column(StringTable6.decodeChunk2(5895), StringCatalogIota.resolveKey1(5893), false, 0, null, 1));
        hashMap.put(StringPoolIota.resolveString4(5896), new TableInfo.Column(StringPoolDelta.resolveString6(5896), StringPoolTheta.resolveString1(5893), false, 0, null, 1));
        hashMap.put(StringTable10.decodeChunk2(5897), new TableInfo.Column(StringTable1.decodeChunk6(5897), StringCatalogIota.resolveKey1(5893), false, 0, null, 1));
        hashMap.put(StringPoolEpsilon.resolveString4(5903), new TableInfo.Column(StringCatalogNu.resolveKey2(5903), StringPoolEpsilon.resolveString3(5893), false, 0, null, 1));
        hashMap.put(StringTable3.decodeChunk1(5910), new TableInfo.Column(StringCatalogGamma.resolveKey6(5910), StringCatalogBeta.resolveKey6(2441), false, 0, null, 1));
        hashMap.put(StringPoolIota.resolveString4(5911), new TableInfo.Column(StringTable6.decodeChunk3(5911), StringTable10.decodeChunk6(2441), false, 0, null, 1));
        hashMap.put(StringTable6.decodeChunk3(5913), new TableInfo.Column(StringCatalogIota.resolveKey6(5913), StringPoolEpsilon.resolveString3(2441), false, 0, null, 1));
        hashMap.put(StringTable11.decodeChunk4(5914), new TableInfo.Column(StringTable10.decodeChunk5(5914), StringTable1.decodeChunk6(2441), true, 0, null, 1));
        hashMap.put(StringCatalogGamma.resolveKey1(5915), new TableInfo.Column(StringPoolGamma.resolveString2(5915), StringTable9.decodeChunk6(5893), false, 0, null, 1));
        hashMap.put(StringTable3.decodeChunk6(5917), new TableInfo.Column(StringTable2.decodeChunk1(5917), StringTable3.decodeChunk1(2441), true, 0, null, 1));
        hashMap.put(StringPoolEpsilon.resolveString4(5918), new TableInfo.Column(StringPoolZeta.resolveString1(5918), StringPoolZeta.resolveString1(2441), true, 0, null, 1));
        hashMap.put(StringPoolKappa.resolveString5(5920), new TableInfo.Column(StringPoolGamma.resolveString3(5920), StringPoolGamma.resolveString4(2441), true, 0, null, 1));
        hashMap.put(StringPoolIota.resolveString5(5922), new TableInfo.Column(StringPoolAlpha.resolveString2(5922), StringCatalogGamma.resolveKey3(2441), true, 0, null, 1));
        // This is the only entry with a default value, just as only one column in the create
        // statement declares DEFAULT.
        hashMap.put(StringCatalogZeta.resolveKey6(5923), new TableInfo.Column(StringTable8.decodeChunk5(5923), StringTable10.decodeChunk1(2441), true, 0, StringTable1.decodeChunk4(458), 1));
        // No foreign keys or indices are expected, so both sets are empty; an index present on
        // disk would make the comparison fail.
        HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
        TableInfo tableInfo = new TableInfo(StringTable5.decodeChunk6(5924), hashMap, hashSet, hashSet2);
        // Reads the table's actual shape from the database. TableInfo.equals then compares the
        // name, columns, foreign keys and indices.
        TableInfo read = TableInfo.read(supportSQLiteDatabase, StringTable5.decodeChunk6(5924));
        if (!tableInfo.equals(read)) {
            StringBuilder sb = new StringBuilder();
            sb.append("achievement_table(com.netflix.games.progression.achievements.db.AchievementEntry).\n Expected:\n");
            sb.append(tableInfo);
            sb.append("\n Found:\n");
            sb.append(read);
            // The false result carries the expected and found descriptions, so Room can raise an
            // error showing the difference.
            return new RoomOpenHelper.ValidationResult(false, sb.toString());
        }
        // The message is null on success because there is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
