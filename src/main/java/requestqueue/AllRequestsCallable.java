/*
 * Runs a request-table query and hands back all of its rows as entries, using RequestRows for the
 * mapping.
 */
package requestqueue;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.netflix.nfgsdk.internal.zenvadex.queue.db.RequestEntry;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query to a RequestEntry. An empty result gives an empty list.
 */
class AllRequestsCallable implements Callable<List<RequestEntry>> {
    final RequestDao_Impl dao;
    final RoomSQLiteQuery statement;

    public AllRequestsCallable(RequestDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<RequestEntry> call() {
        // The final false argument asks DBUtil for no copy of the cursor, so rows are read
        // straight from the live cursor.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            return RequestRows.read(cursor);
        } finally {
            // Closing the cursor and releasing the query happen even when mapping a row throws.
            cursor.close();
            this.statement.release();
        }
    }
}
