package app.zenvadex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.nfgsdk.internal.zenvadex.db.Slot;

import java.util.concurrent.Callable;

/**
 * Maps only the first row to a Slot. Returns null when there are no rows and ignores any extra
 * rows.
 */
class SingleSlotQuery implements Callable<Slot> {
    final SlotDaoImpl dao;
    final RoomSQLiteQuery statement;

    public SingleSlotQuery(SlotDaoImpl databaseClass, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = databaseClass;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Slot call() {
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Indexes are looked up by name before the cursor moves, so a missing column throws
            // even for an empty result.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "slot_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "last_snapshot_id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "request_uuid");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "remote_timestamp");
            Slot slot = null;
            if (query.moveToFirst()) {
                // The keys and state are read directly. The four nullable text columns map SQL
                // NULL to null.
                slot = new Slot(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
            }
            return slot;
        } finally {
            // The cursor is closed and the query released even if mapping throws, so the instance
            // is single-use.
            query.close();
            this.statement.release();
        }
    }
}
