/*
 * Inserts a batch of achievement entries through the DAO's insertion adapter inside one
 * transaction. If insert throws, setTransactionSuccessful is skipped, so the whole batch rolls
 * back and none of it is committed.
 */
package app.achievement.db;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.concurrent.Callable;

import kotlin.Unit;

class InsertAchievementsCallable implements Callable<Unit> {
    final AchievementEntry[] achievements;
    final ConditionalNodeAdapter dao;

    public InsertAchievementsCallable(ConditionalNodeAdapter conditionalNodeAdapter, AchievementEntry[] entries) {
        this.dao = conditionalNodeAdapter;
        this.achievements = entries;
    }

    @Override
    public Unit call() {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfAchievementEntry.insert(this.achievements);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
