/*
 * Runs a prepared query once and returns the first column of its first row as a string, closing
 * the cursor and releasing the query in finally.
 */
package app.zenvadex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class FirstStringQuery implements Callable<String> {
    final SlotDaoImpl dao;
    final RoomSQLiteQuery statement;

    public FirstStringQuery(SlotDaoImpl databaseClass, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = databaseClass;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public String call() {
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Null comes back either when there is no row or when the first column is NULL, so the
            // caller cannot tell those two cases apart.
            return (!query.moveToFirst() || query.isNull(0)) ? null : query.getString(0);
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
