/*
 * Deletes the achievement rows for one profile guid and name through the DAO's shared delete
 * statement, inside a transaction. It returns how many rows were removed, which is 0 when nothing
 * matches.
 */
package app.achievement.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class DeleteAchievementCountCallable implements Callable<Integer> {
    final String profileGuid;
    final String sourceName;
    final ConditionalNodeAdapter dao;

    public DeleteAchievementCountCallable(ConditionalNodeAdapter conditionalNodeAdapter, String profileGuid, String sourceName) {
        this.dao = conditionalNodeAdapter;
        this.profileGuid = profileGuid;
        this.sourceName = sourceName;
    }

    @Override
    public Integer call() {
        Integer result;
        SupportSQLiteStatement _stmt = this.dao.__deleteAchievementEntry.acquire();
        // The binding order puts the profile guid in placeholder 1 and the name in placeholder 2;
        // swapping them would match the wrong rows.
        _stmt.bindString(1, this.profileGuid);
        _stmt.bindString(2, this.sourceName);
        this.dao.__db.beginTransaction();
        try {
            result = Integer.valueOf(_stmt.executeUpdateDelete());
            this.dao.__db.setTransactionSuccessful();
        } finally {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back; the statement goes back to the pool either way.
            this.dao.__db.endTransaction();
            this.dao.__deleteAchievementEntry.release(_stmt);
        }
        return result;
    }
}
