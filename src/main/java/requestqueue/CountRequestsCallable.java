/*
 * Runs a counting query and returns its first column as an Integer.
 */
package requestqueue;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Reads the single count column of the query; 0 when it gives no row.
 */
class CountRequestsCallable implements Callable<Integer> {
    final RequestDao_Impl dao;
    final RoomSQLiteQuery statement;

    public CountRequestsCallable(RequestDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Integer call() {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Only the first row's first column is read; a query with no row counts as 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor and the query are released even when reading throws.
            cursor.close();
            this.statement.release();
        }
    }
}
