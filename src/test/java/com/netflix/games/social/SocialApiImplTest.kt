package com.netflix.games.social

import android.os.Looper
import app.flowcache.JsonParams
import app.graphql.FakeGraphQLRepository
import app.graphql.schema.NgpPlayerNotFoundErrorSchemaType
import app.graphql.schema.NgpPlayerSchemaType
import app.model3.BlockFields
import app.model3.BlockState
import app.model3.Friendship as FriendshipState
import app.model3.FriendshipFields
import app.model3.Handle3
import app.model3.PlayerFields
import app.model3.PresenceFields
import app.model3.PublicIdentity3
import app.graphql.schema.FriendshipStatus
import app.graphql.schema.IdNotNullType
import app.graphql.schema.PresenceStatus as ServerPresence
import app.ngp.CurrentPlayerQueryData
import app.ngp.Friendship
import app.ngp.NgpCurrentPlayer
import app.ngp.NgpEmptyVariablesQuery
import app.ngp.NgpPlayer3
import app.ngp.NgpPlayersData2
import app.ngp.NgpPlayersPresenceQuery
import app.ngp.OnNGPCurrentPlayer
import app.ngp.OnNGPPlayer2
import app.ngp.PlayerData
import app.ngp.PlayerNotFoundError2
import app.ngp.Presence
import app.pubsub.JsonPayload
import app.pubsub.SubscriptionUpdate
import app.pubsub.Topic
import app.result.LogSink
import app.social.inMemorySocialManager
import app.social.logging.SocialPresenceLogger
import app.social.start
import app.social.waitFor
import com.netflix.cl.Logger
import com.netflix.cl.RecordingSender
import com.netflix.cl.model.event.discrete.game.SocialPresentActionSheetEnd
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import presence.SocialPlayerServerEntry
import social.db.SocialRelationship
import unnamed.StringTable1

/**
 * Friends list, presence, the action sheet's checks and live events: the social API as
 * GameServicesProvider.createSocialApi builds it, over the storage agent's social manager after its start (doInit);
 * the backend is the fake GraphQL repository.
 */
@RunWith(RobolectricTestRunner::class)
class SocialApiImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = inMemorySocialManager(context)

    @After
    fun close() {
        manager.dbManager.database?.close()
    }

    private fun api(repository: FakeGraphQLRepository, socialEnabled: Boolean = true): SocialApi {
        val userAgent = manager.start(repository, socialEnabled)
        val service = NetflixSocialService(context, userAgent, manager, LogSink(), "", SocialPresenceLogger(context))
        return SocialApiImpl(service, LogSink(), "", Dispatchers.Unconfined)
    }

    /** Calls the API and waits for its callback on the main thread. */
    private fun <T> await(call: (com.netflix.games.Callback<T>) -> Unit): NetflixResult<T> {
        var result: NetflixResult<T>? = null
        call { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        return result!!
    }

    @Test
    fun friendsListGivesTheCurrentPlayersFriendsAsProfiles() {
        val friend = PlayerData(
            "", PlayerFields("friend-1", PublicIdentity3(Handle3("ana#7"), null)),
            PresenceFields(app.model3.Presence(ServerPresence.ONLINE, null, "2026-01-02T00:00:00.000Z")),
            FriendshipFields(FriendshipState(FriendshipStatus.UNKNOWN__)), BlockFields(BlockState(IdNotNullType.UNKNOWN__)),
        )
        val repository = FakeGraphQLRepository(
            CurrentPlayerQueryData(NgpCurrentPlayer("", OnNGPCurrentPlayer("me", listOf(Friendship("2026-01-01T00:00:00.000Z", friend)))))
        )

        val result = await { api(repository).getFriends(it) }

        assertTrue(repository.sent.single() is NgpEmptyVariablesQuery)
        assertEquals(listOf("friend-1" to "ana#7"), result.data!!.map { it.playerId to it.handle })
    }

    @Test
    fun presenceIsAskedOnceForEachPlayerAndAnUnknownPlayerGetsItsOwnError() {
        val notFound = NgpPlayerNotFoundErrorSchemaType.type.name
        val repository = FakeGraphQLRepository(
            NgpPlayersData2(listOf(
                NgpPlayer3(NgpPlayerSchemaType.objectType.name, OnNGPPlayer2("a", Presence(ServerPresence.ONLINE, null, null)), null, null),
                NgpPlayer3(notFound, null, PlayerNotFoundError2(notFound, "b", null), null),
            ))
        )

        val result = await { api(repository).getPresenceInfo(listOf("a", "b", "a"), it) }.data!!

        assertEquals(listOf("a", "b"), (repository.sent.single() as NgpPlayersPresenceQuery).userIds)
        assertEquals(PresenceInfo("a", PresenceStatus.ONLINE), result.getValue("a").presence)
        assertEquals(-6001, result.getValue("b").error!!.code)
    }

    @Test
    fun withSocialOffNothingIsAskedAndTheCallFailsWithItsCode() {
        val repository = FakeGraphQLRepository()

        val result = await { api(repository, socialEnabled = false).getFriends(it) }

        assertEquals(-9, result.error!!.code)
        assertTrue(repository.sent.isEmpty())
    }

    @Test
    fun actionSheetWithoutAProfileOpensNothingAndEndsWithItsCode() {
        Logger.setEventSender(RecordingSender())
        Logger.setEventSender(null)

        api(FakeGraphQLRepository()).presentSocialActionSheet("friend-1")
        shadowOf(Looper.getMainLooper()).idle()

        val end = Logger.pendingEvents().filterIsInstance<SocialPresentActionSheetEnd>().single()
        assertEquals("-3", end.toJSONObject().getString(StringTable1.decodeChunk1(4649)))
    }

    @Test
    fun anUnreadableTimeFallsBackToAFixedTimeInMilliseconds() {
        // The fixed fallback is 2023-07-13T07:00:00Z, in the same unit as a parsed time.
        assertEquals(SocialUtils.parseIsoDate("2023-07-13T07:00:00.000Z"), SocialUtils.parseIsoDate("not-a-time"))
    }

    @Test
    fun liveEventsReachTheGamesHandler() {
        val api = api(FakeGraphQLRepository())
        val added = mutableListOf<String>()
        val presence = mutableListOf<PresenceInfo>()
        api.registerEventHandler(object : SocialEventHandler {
            override fun onFriendAdded(profile: Profile) { added += profile.playerId }
            override fun onFriendRemoved(profile: Profile) {}
            override fun onPresenceUpdated(info: PresenceInfo) { presence += info }
        })

        // A friend stored by a sync is told to the game as added.
        runBlocking { manager.dbManager.removeEntry(SocialPlayerServerEntry("profile-1", "friend-1", SocialRelationship.FRIEND)) }
        assertEquals(listOf("friend-1"), added)

        // A presence message of the live-events socket (its URL is hidden, README) as the subscription hands it on.
        val message = JSONObject()
            .put(StringTable1.decodeChunk1(2675), "profile-1")
            .put(StringTable1.decodeChunk1(2541), "friend-1")
            .put(StringTable1.decodeChunk1(2806), StringTable1.decodeChunk1(2807))
        manager.socialSubscriptionHandler.onMessage(
            SubscriptionUpdate("sub-1", 1L, JsonPayload(message), Topic("PRESENCE", JsonParams(JSONObject())))
        )

        waitFor { presence.isNotEmpty() }
        assertEquals(listOf(PresenceInfo("friend-1", PresenceStatus.ONLINE)), presence)
    }
}
