/*
 * Runs a prepared slot query once and maps only its first row to a Slot, returning null when the
 * result is empty; any later rows are skipped. Columns are found by name, so all seven must be
 * present in the SELECT even when no row comes back. Cursor and query are released in finally, so
 * each instance serves one call.
 */
package app.zenvadex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.nfgsdk.internal.zenvadex.db.Slot;

import java.util.concurrent.Callable;

class FirstSlotQuery implements Callable<Slot> {
    final SlotDaoImpl dao;
    final RoomSQLiteQuery statement;

    public FirstSlotQuery(SlotDaoImpl databaseClass, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = databaseClass;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Slot call() {
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Looked up before moving the cursor, so a missing column throws even on an empty
            // result.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "slot_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "last_snapshot_id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "request_uuid");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "remote_timestamp");
            // Stays null unless moveToFirst finds a row.
            Slot slot = null;
            if (query.moveToFirst()) {
                // Guid, slot id and state are read directly, while content, last_snapshot_id,
                // request_uuid and remote_timestamp map SQL NULL to null, the same mapping the
                // list queries use.
                slot = new Slot(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
            }
            return slot;
        } finally {
            query.close();
            // Returns the query object to Room's pool, so it must not be reused.
            this.statement.release();
        }
    }
}
