package com.netflix.games.progression.stats.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @property profileId - User profile ID
 * @property statKey - Identifier for the stat
 * @property category - Category of the stat
 * @property updatedAt - Timestamp of when the record is last updated
 * @property createdAt - Timestamp of when the record is created
 * @property version - version of the stat
 * @property syncedAt - Timestamp of when the latest value was synced
 *
 * @constructor Create instance of stat
 */
@Entity
data class Stat(
    @ColumnInfo(name = "profile_id")
    val profileId: String,
    @PrimaryKey
    @ColumnInfo(name = "stat_key")
    val statKey: String,
    @ColumnInfo(name = "category")
    val category: String,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long,
    @ColumnInfo(name = "created_at")
    val createdAt: Long,
    @ColumnInfo(name = "version")
    var version: Int,
    @ColumnInfo(name = "synced_at")
    val syncedAt: Long,
) {
    /**
     * Renders one pipe-delimited row with fields in column order. Only statKey is the primary key,
     * so two profiles sharing a statKey cannot be stored as separate rows.
     */
    override fun toString(): String {
        return "| $profileId | $statKey | $category | $updatedAt | $createdAt | $version | $syncedAt |"
    }
}
