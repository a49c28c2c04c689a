package app.zenvadex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.nfgsdk.internal.zenvadex.db.Slot;

import java.util.concurrent.Callable;

/**
 * Builds a Slot from the first row only. An empty result returns null instead of throwing.
 */
class OptionalSlotQuery implements Callable<Slot> {
    final SlotDaoImpl dao;
    final RoomSQLiteQuery statement;

    public OptionalSlotQuery(SlotDaoImpl databaseClass, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = databaseClass;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Slot call() {
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Column positions are resolved by name first. A query lacking any expected column
            // fails here regardless of how many rows it has.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "slot_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "last_snapshot_id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "request_uuid");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "remote_timestamp");
            Slot slot = null;
            if (query.moveToFirst()) {
                // The key columns and state are read as-is. content, last_snapshot_id,
                // request_uuid and remote_timestamp become null where stored NULL.
                slot = new Slot(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
            }
            return slot;
        } finally {
            // finally closes the cursor and returns the query even on failure. This instance
            // serves only a single call.
            query.close();
            this.statement.release();
        }
    }
}
