package com.netflix.nfgsdk.internal.zenvadex.queue.db

import androidx.room.RoomDatabase
import requestqueue.RequestDao

/**
 * The cloud-save request queue. RequestDatabase_Impl holds the schema and builds the DAO.
 */
abstract class RequestDatabase : RoomDatabase() {
    abstract fun requestDao(): RequestDao
}
