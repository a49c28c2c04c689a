/*
 * Runs a prepared slot query once and turns every result row into a Slot, keeping cursor order.
 * Column indexes are looked up by name before any row is read, so the SELECT may list its columns
 * in any order but must include all seven, or getColumnIndexOrThrow throws. The cursor is closed
 * and the query object released in the finally block, so one instance serves exactly one call.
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

class AllSlotsQuery implements Callable<List<Slot>> {
    final SlotDaoImpl dao;
    /**
     * Query with its arguments already bound; once call() returns it has gone back to Room's pool
     * and must not be used again.
     */
    final RoomSQLiteQuery statement;

    public AllSlotsQuery(SlotDaoImpl databaseClass, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = databaseClass;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public List<Slot> call() {
        // The false and null arguments mean the cursor is not copied first and no cancellation
        // signal is attached.
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "slot_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "last_snapshot_id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "request_uuid");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "remote_timestamp");
            // Sized from the row count up front; an empty result yields an empty list, never null.
            ArrayList<Slot> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // profile_guid, slot_id and state are read with no null check, while the other
                // four columns map SQL NULL to a Java null.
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
            // Release only after close, since it hands the query object back to the shared pool
            // for reuse.
            this.statement.release();
        }
    }
}
