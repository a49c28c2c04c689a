/*
 * Room database implementation for a single slot table. createOpenHelper wires a
 * ZenvaDexOpenHelperDelegate at schema version 2 into the configured SQLite helper factory. The
 * static accessors let that delegate reach Room's protected callbacks, database field and
 * invalidation tracker during drop, create and open. getSlotDao hands out one lazily built
 * SlotDaoImpl, and clearAllTables empties the table in a transaction and then checkpoints the
 * write-ahead log. A static XOR decoder with its own key table is also kept here.
 */
package com.netflix.nfgsdk.internal.zenvadex.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import zenvadex.SlotAutoMigration;
import app.zenvadex.SlotDao;
import app.zenvadex.SlotDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.StringCatalogKappa;
import unnamed.StringCatalogLambda;
import unnamed.StringPoolKappa;
import unnamed.StringTable8;

public final class ZenvaDexDatabase_Impl extends ZenvaDexDatabase {
    public static char[] decodeTable;
    /**
     * Volatile so the double-checked locking in getSlotDao never publishes a partly built DAO.
     */
    public volatile SlotDaoImpl _slotDao;

    // Accessors for the open helper delegate, which cannot reach the protected Room members itself.
    public static List callbacksForDrop(ZenvaDexDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(ZenvaDexDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List callbacksForCreate(ZenvaDexDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Starts invalidation tracking on the newly opened database; the delegate calls this in onOpen
     * before the open callbacks run.
     */
    public static void initInvalidationTracker(ZenvaDexDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    public static List callbacksForOpen(ZenvaDexDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    // Decodes an obfuscated string by XOR with a lazily generated key table.
    public static String decode(String str) {
        char[] table = decodeTable;
        if (table == null) {
            int size = 32767;
            decodeTable = new char[32767];
            int key = 3;
            int index = 0;
            while (index < size) {
                // Same scheme as the other decoders, but the added constant is 109, so this
                // table's entries differ; every entry stays within 0..62.
                key = (((key ^ index) + 109) + key) % 63;
                decodeTable[index] = (char) key;
                index++;
                size = 32767;
            }
        }
        // The array starts zero-filled, so the addition yields the XOR alone; inputs over 32767
        // chars would throw ArrayIndexOutOfBoundsException.
        char[] decoded = new char[str.length()];
        char[] charArray = str.toCharArray();
        int pos = 0;
        while (true) {
            if (pos >= str.length()) {
                return new String(decoded);
            }
            decoded[pos] = (char) (decoded[pos] + (charArray[pos] ^ decodeTable[pos]));
            pos++;
        }
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        String cleanupSql = StringTable8.decodeChunk1(5937);
        // Room throws if this runs on the main thread, before any write begins.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `slot_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The FULL checkpoint runs after the transaction ends so the logged deletes are
            // written into the main database file; the cursor is closed at once because only the
            // side effect matters.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // endTransaction leaves an outer transaction open when this call was nested, so the
            // resolved statement runs only once no transaction remains.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL(cleanupSql);
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so there are no shadow-table or view mappings; the tracker watches
        // only the one table name passed last.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, StringCatalogKappa.resolveString(9181));
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        // The delegate gets version 2, and the two resolved strings fill RoomOpenHelper's
        // identity-hash and legacy-hash parameters, which Room checks against room_master_table
        // when the database opens.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new ZenvaDexOpenHelperDelegate(this, 2), StringCatalogLambda.resolveString(9182), StringPoolKappa.resolveString(9183));
        builder.callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new SlotAutoMigration());
        return arrayList;
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // SlotDao needs no type converters, so it maps to an empty list.
        hashMap.put(SlotDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexDatabase
    public final SlotDao getSlotDao() {
        SlotDaoImpl slotDaoImpl;
        if (this._slotDao != null) {
            return this._slotDao;
        }
        synchronized (this) {
            if (this._slotDao == null) {
                this._slotDao = new SlotDaoImpl(this);
            }
            slotDaoImpl = this._slotDao;
        }
        return slotDaoImpl;
    }
}
