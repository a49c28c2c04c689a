/*
 * Declares the Room database over the Stat table at schema version 2 and hands out StatDao for
 * queries.
 */
package com.netflix.games.progression.stats.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.stats2.StatDao

@Database(entities = [Stat::class], version = 2, exportSchema = true)
internal abstract class StatsDatabase : RoomDatabase() {
  /**
   * Room generates the body of this accessor.
   */
  abstract fun statDao(): StatDao
}
