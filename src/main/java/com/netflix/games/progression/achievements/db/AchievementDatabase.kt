package com.netflix.games.progression.achievements.db

import androidx.room.RoomDatabase

import achievements.AchievementSource

/**
 * The database class for the achievement SQLite database.
 */
public abstract class AchievementDatabase : RoomDatabase() {
    /**
     * The achievement source of this database.
     */
    public abstract fun achievementDao(): AchievementSource
}
