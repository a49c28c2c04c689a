/*
 * Runs a Room query once and reports whether the first column of its first row is nonzero,
 * treating an empty result as false. The query is released when the call ends, so each instance
 * serves a single call.
 */
package app.achievement.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class AchievementExistsCallable implements Callable<Boolean> {
    final RoomSQLiteQuery statement;
    final ConditionalNodeAdapter dao;

    public AchievementExistsCallable(ConditionalNodeAdapter conditionalNodeAdapter, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = conditionalNodeAdapter;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Boolean call() {
        boolean z = false;
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // No row at all yields false, not an error.
            if (_cursor.moveToFirst()) {
                if (_cursor.getInt(0) != 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            return Boolean.FALSE;
        } finally {
            // Closing and releasing in finally happen even when reading throws; the released query
            // must not be run again.
            _cursor.close();
            this.statement.release();
        }
    }
}
