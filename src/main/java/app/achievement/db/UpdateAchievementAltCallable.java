package app.achievement.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes a new sort order for a profile guid and name through the DAO's __updateAchievementEntry
 * shared statement, inside a transaction. The row count from executeUpdateDelete is dropped, and
 * callers get only Unit.
 */
class UpdateAchievementAltCallable implements Callable<Unit> {
    final int newSortOrder;
    final String profileGuid;
    final String sourceName;
    final ConditionalNodeAdapter dao;

    public UpdateAchievementAltCallable(ConditionalNodeAdapter conditionalNodeAdapter, String profileGuid, int newSortOrder, String sourceName) {
        this.dao = conditionalNodeAdapter;
        this.profileGuid = profileGuid;
        this.newSortOrder = newSortOrder;
        this.sourceName = sourceName;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement _stmt = this.dao.__updateAchievementEntry.acquire();
        _stmt.bindString(1, this.profileGuid);
        // The binding order is guid, sort order, then name. The int is widened to long because
        // bindLong is the only integer binder.
        _stmt.bindLong(2, (long) this.newSortOrder);
        _stmt.bindString(3, this.sourceName);
        this.dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            // Releasing after endTransaction returns the statement to the pool even when the
            // update fails.
            this.dao.__updateAchievementEntry.release(_stmt);
        }
    }
}
