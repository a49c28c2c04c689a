/*
 * Room database that exposes the slot data access object through an abstract getter.
 */
package com.netflix.nfgsdk.internal.zenvadex.db

import androidx.room.RoomDatabase
import app.zenvadex.SlotDao

abstract class ZenvaDexDatabase : RoomDatabase() {
    abstract fun getSlotDao(): SlotDao
}
