/*
 * Supplies the SQL for a reusable statement that deletes rows matching both a profile guid and a
 * name.
 */
package app.achievement.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAchievementStatement extends SharedSQLiteStatement {
    final ConditionalNodeAdapter dao;

    public DeleteAchievementStatement(ConditionalNodeAdapter conditionalNodeAdapter, RoomDatabase db) {
        super(db);
        this.dao = conditionalNodeAdapter;
    }

    @Override
    public String createQuery() {
        // Callers bind the guid to the first placeholder and the name to the second.
        return "DELETE FROM achievement_table where profile_guid = ? AND name = ?";
    }
}
