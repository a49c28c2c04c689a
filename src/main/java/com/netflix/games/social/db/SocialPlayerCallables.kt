package com.netflix.games.social.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import social.db.PlayerEntryQuery
import social.db.PlayerListQuery
import social.db.SocialPlayerDaoImpl
import java.util.concurrent.Callable

/** Whether the query's single number is non-zero (an EXISTS check); releases the query. */
class HasPlayersCallable(private val dao: SocialPlayerDaoImpl, private val query: RoomSQLiteQuery) : Callable<Boolean> {
    override fun call(): Boolean {
        val cursor = query(dao.database, query, false, null)
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0
        } finally {
            cursor.close()
            query.release()
        }
    }
}

/*
 * The flow callables run again on every change of the table, so each run reads a copy of the
 * bound query: the list and entry queries release the query they ran.
 */

class NotificationsFlowCallable(private val dao: SocialPlayerDaoImpl, private val query: RoomSQLiteQuery) :
    Callable<List<SocialPlayerEntry>> {
    override fun call(): List<SocialPlayerEntry> = PlayerListQuery(dao, RoomSQLiteQuery.copyFrom(query)).call()
}

class PlayersByRelationshipFlowCallable(private val dao: SocialPlayerDaoImpl, private val query: RoomSQLiteQuery) :
    Callable<List<SocialPlayerEntry>> {
    override fun call(): List<SocialPlayerEntry> = PlayerListQuery(dao, RoomSQLiteQuery.copyFrom(query)).call()
}

class PlayerFlowCallable(private val dao: SocialPlayerDaoImpl, private val query: RoomSQLiteQuery) :
    Callable<SocialPlayerEntry?> {
    override fun call(): SocialPlayerEntry? = PlayerEntryQuery(dao, RoomSQLiteQuery.copyFrom(query)).call()
}
