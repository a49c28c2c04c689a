/*
 * Runs a prepared query once and collects the first column of every row as a string, in cursor
 * order; an empty result gives an empty list. Cursor and query are released in finally, so each
 * instance is single-use.
 */
package app.zenvadex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ColumnStringsQuery implements Callable<List<String>> {
    final SlotDaoImpl dao;
    final RoomSQLiteQuery statement;

    public ColumnStringsQuery(SlotDaoImpl databaseClass, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = databaseClass;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public List<String> call() {
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Only index 0 is read, so the first column of the SELECT decides what is returned
                // and any other columns are ignored.
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
