/*
 * Moves the achievement database from schema version 1 to 2 by adding a sort-order column.
 */
package app.achievement.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AchievementMigration1To2 extends Migration {
    public AchievementMigration1To2() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // SQLite needs a default to add a NOT NULL column to existing rows; every existing row
        // gets 0.
        database.execSQL("ALTER TABLE `achievement_table` ADD COLUMN `locked_sort_order` INTEGER NOT NULL DEFAULT 0");
    }
}
