/*
 * Runs a prepared slot query once and builds a Slot from every row, in cursor order. The seven
 * column indexes are resolved by name before reading, so the SELECT must include all of them, and
 * a missing one throws. Closing the cursor and releasing the query in finally make each instance
 * usable for one call only.
 */
package app.zenvadex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.nfgsdk.internal.zenvadex.db.Slot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class SlotListQuery implements Callable<List<Slot>> {
    final SlotDaoImpl dao;
    /**
     * Bound query; after call() it belongs to Room's pool again.
     */
    final RoomSQLiteQuery statement;

    public SlotListQuery(SlotDaoImpl databaseClass, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = databaseClass;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public List<Slot> call() {
        // Not copied first and no cancellation signal, as the false and null arguments say.
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "slot_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "last_snapshot_id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "request_uuid");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "remote_timestamp");
            // Capacity comes from the row count; an empty result gives an empty list rather than
            // null.
            ArrayList<Slot> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // The first two columns and state have no null check; the four later optional
                // columns turn SQL NULL into null.
                String string = query.getString(columnIndexOrThrow);
                String string2 = query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                int i = query.getInt(columnIndexOrThrow4);
                String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                Slot slot = new Slot(string, string2, string3, i, string4, string5, string6);
                arrayList.add(slot);
            }
            return arrayList;
        } finally {
            query.close();
            // Released after the cursor is closed, returning the query object to the pool.
            this.statement.release();
        }
    }
}
