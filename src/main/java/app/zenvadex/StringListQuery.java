/*
 * Runs a prepared query once and gathers column 0 of each row into a list of strings, in cursor
 * order; an empty result yields an empty list. Cursor and query are released in finally.
 */
package app.zenvadex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class StringListQuery implements Callable<List<String>> {
    final SlotDaoImpl dao;
    final RoomSQLiteQuery statement;

    public StringListQuery(SlotDaoImpl databaseClass, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = databaseClass;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public List<String> call() {
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Only the first selected column is used, and any others in the row are ignored.
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
