package app.zenvadex

import androidx.room.Dao

/**
 * The cloud-save slot DAO. ZenvaDexStore runs its queries on [SlotDaoImpl] directly.
 */
@Dao
interface SlotDao
