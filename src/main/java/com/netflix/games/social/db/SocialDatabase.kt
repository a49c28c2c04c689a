/*
 * Abstract Room database whose only exposed access point is a SocialDao.
 */
package com.netflix.games.social.db

import androidx.room.RoomDatabase
import social.db.SocialDao

abstract class SocialDatabase : RoomDatabase() {
    abstract fun socialDao(): SocialDao
}
