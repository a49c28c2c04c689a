/*
 * Runs the next-request query and returns its first row, or null when the query gives no row.
 */
package requestqueue;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.netflix.nfgsdk.internal.zenvadex.queue.db.RequestEntry;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the next-request query and gives its first row, or null when the slot has none queued.
 */
class NextRequestCallable implements Callable<RequestEntry> {
    final RequestDao_Impl dao;
    final RoomSQLiteQuery statement;

    public NextRequestCallable(RequestDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public RequestEntry call() {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Every row is mapped before the first is taken, so which entry counts as next depends
            // only on the query's own ordering.
            List<RequestEntry> entries = RequestRows.read(cursor);
            return entries.isEmpty() ? null : entries.get(0);
        } finally {
            // The cursor and the query are released even when mapping throws.
            cursor.close();
            this.statement.release();
        }
    }
}
