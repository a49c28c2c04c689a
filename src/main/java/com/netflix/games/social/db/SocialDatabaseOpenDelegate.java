/*
 * Connects a single-table SQLite schema to Room's open-helper lifecycle. Room calls these
 * overrides to create, drop, open and check the tables. createAllTables builds social_player_table
 * and Room's master table. dropAllTables, onCreate and onOpen pass the event on to each callback
 * in the matching list, which they fetch through static accessors on SocialDatabase_Impl.
 * onValidateSchema compares an expected TableInfo with the one read from disk. decodeString is a
 * standalone static helper that XORs a string with a key table built on the first call.
 */
package com.netflix.games.social.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogIota;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogMu;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolDelta;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolEta;
import unnamed.StringPoolIota;
import unnamed.StringPoolZeta;
import unnamed.StringTable1;
import unnamed.StringTable11;
import unnamed.StringTable12;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable6;
import unnamed.StringTable7;
import unnamed.StringTable9;

class SocialDatabaseOpenDelegate extends RoomOpenHelper.Delegate {

  /**
   * Owning database. The lifecycle methods use it to reach its callback lists, its connection
   * field and its invalidation tracker.
   */
  final SocialDatabase_Impl databaseImpl;

  /**
   * The int goes straight to the Room delegate constructor as the schema version.
   */
  public SocialDatabaseOpenDelegate(SocialDatabase_Impl impl, int param) {
    super(param);
    this.databaseImpl = impl;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase database) {
    // The composite primary key lets one profile_guid appear once per ucid. The columns without
    // NOT NULL are the ones SocialPlayerEntryQuery reads behind isNull checks.
    database.execSQL("CREATE TABLE IF NOT EXISTS `social_player_table` (`profile_guid` TEXT NOT NULL, `ucid` TEXT NOT NULL, `handle` TEXT, `avatar_url` TEXT, `relationship` INTEGER NOT NULL, `notification_state` INTEGER NOT NULL, `presence` TEXT NOT NULL, `presence_latest_timestamp` INTEGER, `presence_app_title` TEXT, `presence_app_id` INTEGER, `social_evidences` TEXT NOT NULL, PRIMARY KEY(`profile_guid`, `ucid`))");
    database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Room's master table keeps one row at id 42. INSERT OR REPLACE overwrites that row, so
    // running creation again still leaves exactly one stored identity hash.
    database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'efc7ca41cc6948e7f656ae8f2fff16b2')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase database) {
    database.execSQL("DROP TABLE IF EXISTS `social_player_table`");
    // A null list means no callbacks are registered. When there are callbacks, each runs only
    // after the table is already gone.
    List list = SocialDatabase_Impl.callbacksForDestructiveMigration(this.databaseImpl);
    if(list == null) {
      return;
    }
    Iterator<RoomDatabase.Callback> it = list.iterator();
    while(it.hasNext()) {
      it.next().onDestructiveMigration(database);
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase database) {
    // Runs the registered creation callbacks in list order, or none if the list is null.
    List list = SocialDatabase_Impl.callbacksForCreate(this.databaseImpl);
    if(list == null) {
      return;
    }
    Iterator<RoomDatabase.Callback> it = list.iterator();
    while(it.hasNext()) {
      it.next().onCreate(database);
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase database) {
    // The impl stores the connection first and the invalidation tracker is set up on it next. User
    // callbacks run only after that, so they get a database that is fully wired.
    SocialDatabase_Impl.setDatabase(this.databaseImpl, database);
    SocialDatabase_Impl.initInvalidationTracker(this.databaseImpl, database);
    List list = SocialDatabase_Impl.callbacksForOpen(this.databaseImpl);
    if(list == null) {
      return;
    }
    Iterator<RoomDatabase.Callback> it = list.iterator();
    while(it.hasNext()) {
      it.next().onOpen(database);
    }
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase database) {
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase database) {
    // Removes Room's FTS sync triggers before any migration step touches the schema.
    DBUtil.dropFtsSyncTriggers(database);
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
    // Builds the expected column map with eleven put calls. In each Column the boolean is the
    // not-null flag and the next int is the primary-key position: 1 and 2 for the first two
    // entries, 0 for the rest. The final 1 marks the column as coming from the entity.
    HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(11);
    hashMap.put(StringCatalogIota.resolveString(5891), new TableInfo.Column(StringTable7.resolveString(5891), StringPoolDelta.resolveKey(5893), true, 1, null, 1));
    hashMap.put(StringCatalogAlpha.lookupString(3599), new TableInfo.Column(StringCatalogLambda.resolveString(3599), StringCatalogDelta.lookupString(5893), true, 2, null, 1));
    hashMap.put(StringCatalogLambda.fetchString(4633), new TableInfo.Column(StringTable6.lookupString(4633), StringTable11.lookupKey(5893), false, 0, null, 1));
    hashMap.put(StringPoolIota.lookupString(6211), new TableInfo.Column(StringCatalogGamma.lookupString(6211), StringTable11.resolveString(5893), false, 0, null, 1));
    hashMap.put(StringPoolAlpha.lookupKey(6212), new TableInfo.Column(StringCatalogMu.resolveKey(6212), StringTable12.lookupKey(2441), true, 0, null, 1));
    hashMap.put(StringTable12.resolveString(6213), new TableInfo.Column(StringCatalogKappa.lookupString(6213), StringCatalogMu.fetchString(2441), true, 0, null, 1));
    hashMap.put(StringCatalogDelta.fetchKey(6166), new TableInfo.Column(StringCatalogLambda.resolveKey(6166), StringPoolEta.fetchString(5893), true, 0, null, 1));
    hashMap.put(StringPoolEpsilon.fetchKey(6216), new TableInfo.Column(StringTable9.fetchKey(6216), StringTable1.lookupString(2441), false, 0, null, 1));
    hashMap.put(StringPoolAlpha.lookupKey(6217), new TableInfo.Column(StringTable3.fetchKey(6217), StringCatalogLambda.lookupKey(5893), false, 0, null, 1));
    hashMap.put(StringTable2.lookupKey(6218), new TableInfo.Column(StringTable9.lookupString(6218), StringPoolIota.fetchString(2441), false, 0, null, 1));
    hashMap.put(StringPoolZeta.lookupString(6221), new TableInfo.Column(StringTable3.fetchKey(6221), StringPoolEta.fetchKey(5893), true, 0, null, 1));
    // Both sets are empty because no foreign keys or indices are expected. TableInfo.equals
    // compares these sets as well as the columns.
    HashSet<TableInfo.ForeignKey> hashSet = new HashSet<TableInfo.ForeignKey>(0);
    HashSet<TableInfo.Index> hashSet2 = new HashSet<TableInfo.Index>(0);
    String tableName = StringCatalogAlpha.fetchString(6197);
    TableInfo tableInfo = new TableInfo(tableName, hashMap, hashSet, hashSet2);
    // Reads the table's actual columns, keys and indices from the open database, using the same
    // looked-up name as the expected description.
    TableInfo tableInfo2 = TableInfo.read(database, tableName);
    if(!tableInfo.equals(tableInfo2)) {
      // An invalid result carries both descriptions, so Room's error shows expected against found.
      return new RoomOpenHelper.ValidationResult(false, "social_player_table(com.netflix.games.social.db.SocialPlayerEntry).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
  /**
   * Cached key table. It stays null until the first decodeString call fills it, and later calls
   * reuse it.
   */
  public static char[] keyTable=null;
  // XOR-decodes a string against a lazily generated key table
  public static String decodeString(String myString) {
    if(keyTable == null) {
      // Each entry comes from the one before: add i XOR previous, add 86, then take the result mod
      // 63, so every entry lies in 0..62. For i=0 the start value 3 becomes 6, then 92, then 29.
      // For i=1 the value 29 becomes 57, then 143, then 17.
      char[] chArr = new char[Short.MAX_VALUE];
      char byteVal = 3;
      char newByteVal = byteVal;
      for(char i=0; (int)i<32767; ++i) {
        newByteVal += i ^ newByteVal;
        newByteVal += 86;
        newByteVal = (char)(newByteVal%63);
        chArr[i] = newByteVal;
      }
      keyTable = chArr;
    }

    // Output char i is input char i XOR key entry i. The new array starts at zero, so += works as
    // plain assignment. Inputs must be at most 32767 chars long, the size of the key table.
    char[] myCharArr = new char[myString.length()];
    char[] encodedCharArr = myString.toCharArray();
    for(int i=0; i<myString.length(); ++i) {
      myCharArr[i] += (char)(encodedCharArr[i] ^ keyTable[i]);
    }
    return new String(myCharArr);
  }
}
