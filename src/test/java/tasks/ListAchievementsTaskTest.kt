package tasks

import achievements.AchievementStatus
import achievements.sync.AchievementSync
import app.achievement.db.AchievementState
import app.achievements.AchievementDataSource as NetworkSource
import app.graphql.FakeGraphQLRepository
import app.graphql.schema.AchievementUnlockSuccess
import app.graphql.schema.NGPAchievement_MarkAsReadSuccess
import app.graphql.schema.ObjectTypeExtraAlt
import app.graphql.schema.ObjectTypeI62
import app.model3.Achievement2
import app.model3.AchievementDefinition
import app.model3.AchievementStatus2
import app.model3.AchievementUnlocked
import app.model3.NgpAchievementLocked
import app.model3.PinotDefinition
import app.model3.Status2
import app.ngp.AchievementMarkAsReadSuccess
import app.ngp.AchievementsData
import app.ngp.MarkAchievementsAsReadMutation
import app.ngp.NgpAchievementUnlockedData
import app.ngp.NgpAchievementUnlockedMarkAsRead
import app.ngp.NgpAchievement
import app.ngp.AchievementUnlock
import app.ngp.AchievementUnlockData
import app.ngp.NoVariablesQuery
import app.ngp.OnNGPAchievementUnlockSuccess
import app.ngp.UnlockAchievementsMutation
import j0.AchievementLogger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The list comes from the server, is kept on the device, and is read from there offline. */
@RunWith(RobolectricTestRunner::class)
class ListAchievementsTaskTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = inMemoryAchievements(context)

    private fun task(repository: FakeGraphQLRepository) = ListAchievementsTask(
        context,
        repository.userAgent("p1"),
        store,
        NetworkSource(AchievementLogger()).also { it.repository = repository },
    )

    private fun achievement(name: String, sortOrder: Int, status: AchievementStatus2) = NgpAchievement(
        "NGPAchievement",
        Achievement2(
            name,
            PinotDefinition("def", AchievementDefinition("t-$name", "locked", null, "unlocked", null, null, sortOrder)),
            Status2("status", status),
        ),
    )

    @Test
    fun listsTheServersAchievementsAndKeepsThemForOfflineCalls() = runBlocking {
        val server = FakeGraphQLRepository(
            AchievementsData(
                listOf(
                    achievement("b_locked", 2, AchievementStatus2(ObjectTypeI62.type.name, null, NgpAchievementLocked(false))),
                    achievement("a_won", 1, AchievementStatus2(ObjectTypeExtraAlt.type.name, AchievementUnlocked("2024-05-01T10:00:00Z", null), null)),
                )
            )
        )

        val online = task(server).execute(isOffline = false)
        assertEquals(AchievementStatus.SUCCESS, online.status)
        assertEquals(listOf("a_won" to false, "b_locked" to true), online.achievements.map { it.name to it.isLocked })
        assertEquals(NoVariablesQuery.OPERATION_ID, server.sent.single().id())
        assertEquals(AchievementState.UNLOCKED, store.getEntries("p1", listOf("a_won")).single().state)

        val offline = task(FakeGraphQLRepository(failure = IllegalStateException("not called"))).execute(isOffline = true)
        assertEquals(online.achievements, offline.achievements)
    }

    /** An unlock made offline reaches the server with the next refresh of the list. */
    @Test
    fun pendingUnlockIsDeliveredWhenTheListIsRefreshed() = runBlocking {
        store.saveEntry(entry("p1", "b_locked", AchievementState.UNLOCK_PENDING))
        val server = FakeGraphQLRepository(
            answers = mapOf(
                NoVariablesQuery.OPERATION_ID to AchievementsData(
                    listOf(achievement("b_locked", 2, AchievementStatus2(ObjectTypeI62.type.name, null, NgpAchievementLocked(false))))
                ),
                UnlockAchievementsMutation(emptyList()).id() to AchievementUnlockData(
                    listOf(
                        AchievementUnlock(
                            AchievementUnlockSuccess.type.name,
                            OnNGPAchievementUnlockSuccess("b_locked", "key", "2024-05-01T10:00:00Z"),
                            null,
                            null,
                        )
                    )
                ),
            )
        )

        val result = task(server).execute(isOffline = false)

        assertEquals(listOf("b_locked" to false), result.achievements.map { it.name to it.isLocked })
        assertEquals(AchievementState.UNLOCKED, store.getEntries("p1", listOf("b_locked")).single().state)
        assertEquals(2, server.sent.size)
    }

    /** The background sync sends the read receipts of unlocked achievements; locked ones stay locked. */
    @Test
    fun backgroundSyncMarksUnlockedOnesReadAndKeepsLockedOnesLocked() = runBlocking {
        val server = FakeGraphQLRepository(
            answers = mapOf(
                NoVariablesQuery.OPERATION_ID to AchievementsData(
                    listOf(
                        achievement("b_locked", 2, AchievementStatus2(ObjectTypeI62.type.name, null, NgpAchievementLocked(false))),
                        achievement("a_won", 1, AchievementStatus2(ObjectTypeExtraAlt.type.name, AchievementUnlocked("2024-05-01T10:00:00Z", null), null)),
                    )
                ),
                MarkAchievementsAsReadMutation(emptyList()).id() to NgpAchievementUnlockedData(
                    listOf(
                        NgpAchievementUnlockedMarkAsRead(
                            NGPAchievement_MarkAsReadSuccess.type.name,
                            AchievementMarkAsReadSuccess("a_won", "key", "2024-05-01T11:00:00Z"),
                            null,
                            null,
                        )
                    )
                ),
            )
        )

        AchievementSync.syncProfile("p1", context, store, NetworkSource(AchievementLogger()).also { it.repository = server }, AchievementLogger())

        assertTrue(server.sent.any { it is MarkAchievementsAsReadMutation })
        assertEquals(AchievementState.UNLOCKED_NOTIFIED, store.getEntries("p1", listOf("a_won")).single().state)
        assertEquals(AchievementState.LOCKED, store.getEntries("p1", listOf("b_locked")).single().state)
    }

    /** Locked achievements and those the server already has as read get no read receipt. */
    @Test
    fun backgroundSyncSendsNoReadReceiptForLockedOrAlreadyReadOnes() = runBlocking {
        val server = FakeGraphQLRepository(
            answers = mapOf(
                NoVariablesQuery.OPERATION_ID to AchievementsData(
                    listOf(
                        achievement("b_locked", 2, AchievementStatus2(ObjectTypeI62.type.name, null, NgpAchievementLocked(false))),
                        achievement("a_read", 1, AchievementStatus2(ObjectTypeExtraAlt.type.name, AchievementUnlocked("2024-05-01T10:00:00Z", "2024-05-01T11:00:00Z"), null)),
                    )
                ),
            )
        )

        AchievementSync.syncProfile("p1", context, store, NetworkSource(AchievementLogger()).also { it.repository = server }, AchievementLogger())

        assertTrue(server.sent.none { it is MarkAchievementsAsReadMutation })
    }

    @Test
    fun nothingStoredAndServerUnreachableFails() = runBlocking {
        val down = FakeGraphQLRepository(failure = com.apollographql.apollo3.exception.ApolloNetworkException("down"))

        val result = task(down).execute(isOffline = false)

        assertEquals(AchievementStatus.CLIENT_NETWORK_APOLLO_ERROR, result.status)
        assertEquals(null, result.achievements)
    }
}
