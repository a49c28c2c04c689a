/*
 * Keeps one stored row per profile_guid and ucid pair in social_player_table, merging server
 * profiles, relationship changes, presence updates and notification reads into it, and reads the
 * rows back as lists or as Room flows. Each write reads the stored row first, builds the new entry
 * from it, writes that entry in a transaction through upsertPlayer, and then compares the old and
 * new rows to raise friend and presence events on the SocialEventHandler. Notification reads
 * select rows by relationship and notification state. They then turn each row's state into a
 * FRIEND_REQUEST or FRIEND_ACCEPTED entry.
 */
package com.netflix.games.social.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.model.SocialPlayer
import notifications.NotificationType
import app.notification.SocialNotificationData
import presence.SocialPlayerServerEntry
import social.db.NotificationState
import social.db.PlayerEntryQuery
import social.db.PlayerListQuery
import social.db.SocialDao
import social.db.SocialPlayerDaoImpl
import social.db.toDomain
import social.db.SocialRelationship
import unnamed._u6e1u6d8u6e4u6c3u6ec as StringTable8
import unnamed._u6e3u6cdu6ffu6dcu6f6 as StringTable9
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc as StringTable11
import unnamed._u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2 as StringCatalogEpsilon
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1 as StringCatalogEta
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da as StringPoolGamma
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb as StringPoolDelta
import unnamed.u6ffu6cfu6e2 as StringPoolIota

// Merges an incoming relationship into the stored one (branches follow the relationship ordinals)
private fun withRelationship(
    entry: SocialPlayerEntry,
    relationship: SocialRelationship,
    isInitialSync: Boolean
): SocialPlayerEntry {
    // Starts from the stored relationship, so any incoming ordinal other than 3, 5 or 6 leaves it
    // unchanged; the notification state is still resolved below.
    var newRelationship = entry.relationship
    when (relationship.ordinal) {
        3 -> when (newRelationship.ordinal) {
            // A stored ordinal 2 met by an incoming ordinal 3 becomes MUTUAL_REQUEST; stored
            // ordinals 5 and 6 are kept as they are.
            2 -> newRelationship = SocialRelationship.MUTUAL_REQUEST
            5, 6 -> Unit
            else -> newRelationship = relationship
        }
        // Ordinal 5 overwrites anything except a stored BLOCKED.
        5 -> if (newRelationship != SocialRelationship.BLOCKED) {
            newRelationship = relationship
        }
        // Ordinal 6 always ends as BLOCKED, whatever was stored.
        6 -> newRelationship = SocialRelationship.BLOCKED
    }
    // resolve receives the stored relationship from before this merge, not the merged one.
    return entry.copy(
        relationship = newRelationship,
        notificationState = NotificationState.resolve(
            entry.notificationState,
            entry.relationship,
            relationship,
            isInitialSync
        )
    )
}

private fun toPlayerEntry(
    profile: SocialPlayerServerEntry,
    currentPlayer: SocialPlayerEntry?,
    isInitialSync: Boolean
): SocialPlayerEntry {
    // With no stored row, the state is resolved as if from NONE state and NONE relationship.
    val notificationState = NotificationState.resolve(
        currentPlayer?.notificationState ?: NotificationState.NONE,
        currentPlayer?.relationship ?: SocialRelationship.NONE,
        profile.socialRelationship,
        isInitialSync
    )
    return SocialPlayerEntry.fromServerEntry(profile, currentPlayer, notificationState)
}

public suspend fun upsertPlayer(db: SocialDao, entry: SocialPlayerEntry, eventHandler: SocialEventHandler) {
    val dao = db as SocialPlayerDaoImpl
    // Reads the stored row before writing so notifyChanges can compare old against new; null means
    // no row exists yet.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM social_player_table WHERE profile_guid = ? and ucid = ?", 2)
    query.bindString(1, entry.profileGuid)
    query.bindString(2, entry.ucid)
    val signal = createCancellationSignal()
    val currentPlayer = CoroutinesRoom.execute(dao.database, false, signal, PlayerEntryQuery(dao, query))
    // Checks, before opening a blocking transaction, that the caller is not inside a suspending
    // Room transaction.
    dao.database.assertNotSuspendingTransaction()
    dao.database.beginTransaction()
    try {
        dao.__insertionAdapterOfSocialPlayerEntry.insert(entry)
        // Without this mark, endTransaction rolls the insert back; the finally block closes the
        // transaction even when insert throws.
        dao.database.setTransactionSuccessful()
    } finally {
        dao.database.endTransaction()
    }
    // Runs only after the write committed, so a failed insert raises no events.
    notifyChanges(currentPlayer, entry, eventHandler)
}

public suspend fun updatePlayer(
    db: SocialDao,
    userGuid: String,
    playerGuid: String,
    presence: PresenceStatus,
    presenceTs: Long?,
    presenceAppTitle: String?,
    presenceAppId: Int?,
    eventHandler: SocialEventHandler
): SocialPlayerEntry? {
    val dao = db as SocialPlayerDaoImpl
    // Returns null without writing when the player has no stored row.
    val currentPlayer = dao.getPlayer(userGuid, playerGuid) ?: return null
    // Presence is always replaced, while a null timestamp, title or app id keeps the stored value.
    val updated = currentPlayer.copy(
        presence = presence,
        presenceLatestTimestamp = presenceTs ?: currentPlayer.presenceLatestTimestamp,
        presenceAppTitle = presenceAppTitle ?: currentPlayer.presenceAppTitle,
        presenceAppId = presenceAppId ?: currentPlayer.presenceAppId
    )
    upsertPlayer(dao, updated, eventHandler)
    return updated
}

public suspend fun setRelationship(
    db: SocialDao,
    userGuid: String,
    playerGuid: String,
    relationship: SocialRelationship,
    eventHandler: SocialEventHandler
): SocialPlayerEntry? {
    val dao = db as SocialPlayerDaoImpl
    val currentPlayer = dao.getPlayer(userGuid, playerGuid) ?: return null
    // Passes false for isInitialSync, since this is a single change rather than a sync.
    val updated = withRelationship(currentPlayer, relationship, false)
    upsertPlayer(dao, updated, eventHandler)
    return updated
}

public suspend fun upsertProfile(db: SocialDao, profile: SocialPlayerServerEntry, eventHandler: SocialEventHandler) {
    val dao = db as SocialPlayerDaoImpl
    val query = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT 1 FROM social_player_table)", 0)
    val signal = createCancellationSignal()
    // EXISTS checks the whole table, not only this user's rows; an empty table gives hasPlayers
    // false and therefore isInitialSync true.
    val hasPlayers: Boolean = CoroutinesRoom.execute(dao.database, false, signal, HasPlayersCallable(dao, query))
    val currentPlayer = dao.getPlayer(profile.profileGuid, profile.ucid)
    val updated = toPlayerEntry(profile, currentPlayer, !hasPlayers)
    upsertPlayer(dao, updated, eventHandler)
}

public suspend fun upsertAll(db: SocialDao, profiles: List<SocialPlayerServerEntry>, eventHandler: SocialEventHandler) {
    val dao = db as SocialPlayerDaoImpl
    val query = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT 1 FROM social_player_table)", 0)
    val signal = createCancellationSignal()
    // Computed once for the batch, so every profile here shares the same initial-sync flag.
    val hasPlayers: Boolean = CoroutinesRoom.execute(dao.database, false, signal, HasPlayersCallable(dao, query))
    // All entries are built from stored rows read before any of them is written.
    val entries = profiles.map { profile ->
        toPlayerEntry(profile, dao.getPlayer(profile.profileGuid, profile.ucid), !hasPlayers)
    }
    upsertEntries(dao, entries, eventHandler)
}

public suspend fun upsertEntries(db: SocialDao, entries: List<SocialPlayerEntry>, eventHandler: SocialEventHandler) {
    // Each entry gets its own read, transaction and events; if one write throws, the earlier
    // entries stay written and the later ones are skipped.
    for (entry in entries) {
        upsertPlayer(db, entry, eventHandler)
    }
}

public suspend fun applyNotificationStates(
    db: SocialDao,
    userGuid: String,
    notifications: List<SocialNotificationData>,
    eventHandler: SocialEventHandler
) {
    val dao = db as SocialPlayerDaoImpl
    // Notifications for players with no stored row are ignored.
    notifications.forEach { notification ->
        val currentPlayer = dao.getPlayer(userGuid, notification.socialPlayer.id)
        if (currentPlayer != null) {
            var newNotificationState = currentPlayer.notificationState
            // Branches follow the notification type ordinals
            when (notification.notificationType.ordinal) {
                // Type ordinal 0 marks a request as read unless the row already holds
                // FRIEND_UNREAD, which is kept.
                0 -> if (newNotificationState != NotificationState.FRIEND_UNREAD) {
                    newNotificationState = NotificationState.REQUEST_READ
                }
                // Any type ordinal besides 0 and 1 throws, stopping the loop after the
                // notifications already applied.
                1 -> newNotificationState = NotificationState.FRIEND_READ
                else -> throw NoWhenBranchMatchedException()
            }
            val updated = currentPlayer.copy(notificationState = newNotificationState)
            upsertPlayer(dao, updated, eventHandler)
        }
    }
}

public suspend fun getNotificationsInternal(
    db: SocialDao,
    userGuid: String,
    relationships: List<SocialRelationship> = listOf(SocialRelationship.INCOMING_REQUEST, SocialRelationship.MUTUAL_REQUEST),
    requestState: NotificationState = NotificationState.REQUEST_UNREAD,
    friendRelationship: SocialRelationship = SocialRelationship.FRIEND,
    friendState: NotificationState = NotificationState.FRIEND_UNREAD
): List<SocialPlayerEntry> {
    val dao = db as SocialPlayerDaoImpl
    val builder = newStringBuilder()
    // The visible placeholders are one for profile_guid, size for the IN list and three more,
    // giving the size + 4 used for argCount; the string-table fragments add text between them.
    builder.append("\n")
    builder.append("        SELECT * FROM social_player_table")
    builder.append("\n")
    builder.append(StringTable9.`_ۡ۳ێ_ېۂ۴`(6183))
    builder.append("\n")
    builder.append("        profile_guid = ")
    builder.append("?")
    builder.append("\n")
    builder.append(StringTable11.`ۅۋۻ_ێ۴ۑۘۉ`(6184))
    builder.append("\n")
    builder.append("        ((relationship IN (")
    val size = relationships.size
    appendPlaceholders(builder, size)
    val sql = builder.append(") AND notification_state = ").append("?").append(")").append("\n")
        .append(StringPoolIota.`یۄ۷۵۟ۓ_ے۪ۈۙ`(6185)).append("\n").append("        (relationship = ")
        .append("?").append(" AND notification_state = ").append("?").append("))").append("\n").append("    ")
        .toString()
    // With the two default relationships, size is 2 and argCount is 6: slot 1 userGuid, slots 2–3
    // relationships, 4 requestState, 5 friendRelationship, 6 friendState.
    val argCount = size + 4
    val query = RoomSQLiteQuery.acquire(sql, argCount)
    query.bindString(1, userGuid)
    var index = 2
    for (relationship in relationships) {
        // Binds the enum's value field, not its ordinal, so the stored column is compared against
        // value.
        query.bindLong(index, relationship.value.toLong())
        index++
    }
    // These three slots must follow the IN list in the same order as their placeholders in the
    // SQL.
    query.bindLong(size + 2, requestState.value.toLong())
    query.bindLong(size + 3, friendRelationship.value.toLong())
    query.bindLong(argCount, friendState.value.toLong())
    val signal = createCancellationSignal()
    // Runs the query once; getNotificationsInternalFlow builds the same statement for a flow.
    return CoroutinesRoom.execute(dao.database, false, signal, PlayerListQuery(dao, query))
}

public fun getNotificationsInternalFlow(
    db: SocialDao,
    userGuid: String,
    relationships: List<SocialRelationship> = listOf(SocialRelationship.INCOMING_REQUEST, SocialRelationship.MUTUAL_REQUEST),
    requestState: NotificationState = NotificationState.REQUEST_UNREAD,
    friendRelationship: SocialRelationship = SocialRelationship.FRIEND,
    friendState: NotificationState = NotificationState.FRIEND_UNREAD
): Flow<List<SocialPlayerEntry>> {
    val dao = db as SocialPlayerDaoImpl
    val builder = newStringBuilder()
    builder.append("\n")
    builder.append("        SELECT * FROM social_player_table")
    builder.append("\n")
    builder.append(StringTable8.`_ۡ۳ێ_ېۂ۴`(6183))
    builder.append("\n")
    builder.append("        profile_guid = ")
    builder.append("?")
    builder.append("\n")
    builder.append(StringPoolDelta.`_ۡ۳ێ_ېۂ۴`(6184))
    builder.append("\n")
    builder.append("        ((relationship IN (")
    val size = relationships.size
    appendPlaceholders(builder, size)
    val sql = builder.append(") AND notification_state = ").append("?").append(")").append("\n")
        .append(StringPoolGamma.`_۱ۉ۹ۋۉۧے`(6185)).append("\n")
        .append("        (relationship = ").append("?").append(" AND notification_state = ").append("?")
        .append("))").append("\n").append("    ").toString()
    // Same slot layout as getNotificationsInternal: userGuid, the relationships, then the three
    // trailing values.
    val argCount = size + 4
    val query = RoomSQLiteQuery.acquire(sql, argCount)
    query.bindString(1, userGuid)
    var index = 2
    for (relationship in relationships) {
        query.bindLong(index, relationship.value.toLong())
        index++
    }
    query.bindLong(size + 2, requestState.value.toLong())
    query.bindLong(size + 3, friendRelationship.value.toLong())
    query.bindLong(argCount, friendState.value.toLong())
    // The flow runs the query again each time Room invalidates social_player_table, emitting a
    // fresh list.
    return CoroutinesRoom.createFlow(dao.database, false, arrayOf("social_player_table"), NotificationsFlowCallable(dao, query))
}

private fun notifyChanges(
    currentEntry: SocialPlayerEntry?,
    newEntry: SocialPlayerEntry,
    eventHandler: SocialEventHandler
) {
    val oldRelationship = currentEntry?.relationship
    // A row that did not exist before also counts as not FRIEND, so inserting a new FRIEND row
    // raises onFriendAdded.
    if (oldRelationship != SocialRelationship.FRIEND && newEntry.relationship == SocialRelationship.FRIEND) {
        eventHandler.onFriendAdded(Profile(newEntry.ucid, newEntry.handle))
    }

    if (currentEntry?.relationship == SocialRelationship.FRIEND
        && newEntry.relationship != SocialRelationship.FRIEND
    ) {
        // currentEntry is non-null here because its relationship was FRIEND.
        val oldPlayer = currentEntry!!
        // The removal event carries the old row's ucid and handle.
        eventHandler.onFriendRemoved(Profile(oldPlayer.ucid, oldPlayer.handle))
    }

    // Presence events fire only for rows that existed before; a new row raises none.
    if (currentEntry != null && currentEntry.presence != newEntry.presence) {
        eventHandler.onPresenceUpdated(PresenceInfo(newEntry.ucid, newEntry.presence))
    }
}

public fun observePlayersByRelationship(
    db: SocialDao,
    userGuid: String,
    relationship: SocialRelationship
): Flow<List<SocialPlayer>> {
    val dao = db as SocialPlayerDaoImpl
    // A single relationship is bound into the IN list.
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM social_player_table WHERE profile_guid = ? and relationship IN (?)",
        2
    )
    query.bindString(1, userGuid)
    query.bindLong(2, relationship.value.toLong())
    // The flow re-queries when any table named in the array is invalidated; each row is then
    // mapped to the domain model.
    return CoroutinesRoom.createFlow(
        dao.database,
        false,
        arrayOf(StringCatalogEta.`ۆۀۓ`(6197)),
        PlayersByRelationshipFlowCallable(dao, query)
    ).map { t ->
        t.map { it.toDomain() }
    }
}

public fun observePlayer(
    db: SocialDao,
    userGuid: String,
    playerGuid: String
): Flow<SocialPlayer?> {
    val dao = db as SocialPlayerDaoImpl
    val query = RoomSQLiteQuery.acquire("SELECT * FROM social_player_table WHERE profile_guid = ? and ucid = ?", 2)
    query.bindString(1, userGuid)
    query.bindString(2, playerGuid)
    return CoroutinesRoom.createFlow(
        dao.database,
        false,
        arrayOf(StringCatalogEpsilon.`یۄ۷۵۟ۓ_ے۪ۈۙ`(6197)),
        PlayerFlowCallable(dao, query)
    ).map { player ->
        player?.let { it.toDomain() }
    }
}

public suspend fun getNotifications(db: SocialDao, userGuid: String): List<SocialNotificationData> {
    // Applies the same row-to-notification mapping as the flow version, once.
    return mapNotifications(db, getNotificationsInternal(db, userGuid))
}

public fun observeNotifications(db: SocialDao, userGuid: String): Flow<List<SocialNotificationData>> {
    return getNotificationsInternalFlow(db, userGuid).map { mapNotifications(db, it) }
}

private fun mapNotifications(db: SocialDao, overviewRows: List<SocialPlayerEntry>): List<SocialNotificationData> {
    return overviewRows.mapNotNull { row ->
        val socialPlayer = row.toDomain()
        // Branches follow the notification state ordinals
        val notificationType = when (row.notificationState.ordinal) {
            1 -> NotificationType.FRIEND_REQUEST
            2 -> NotificationType.FRIEND_ACCEPTED
            else -> null
        }

        notificationType?.let { SocialNotificationData(socialPlayer, it) }
    }
}
