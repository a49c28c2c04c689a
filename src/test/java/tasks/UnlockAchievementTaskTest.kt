package tasks

import achievements.AchievementStatus
import app.achievement.db.AchievementState
import app.achievements.AchievementDataSource as NetworkSource
import app.graphql.FakeGraphQLRepository
import app.graphql.schema.AchievementUnlockSuccess
import app.graphql.schema.NGPAchievement_UnknownAchievementError
import app.graphql.schema.NGPAchievement_UnlockFailedError
import app.ngp.ArchivedAchievementError
import app.ngp.AchievementUnlock
import app.ngp.AchievementUnlockData
import app.ngp.OnNGPAchievementUnlockSuccess
import app.ngp.UnknownAchievementError
import app.ngp.UnlockAchievementsMutation
import j0.AchievementLogger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An unlock is stored on the device, sent to the server, and kept until the server has it. */
@RunWith(RobolectricTestRunner::class)
class UnlockAchievementTaskTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = inMemoryAchievements(context)

    private fun task(repository: FakeGraphQLRepository) = UnlockAchievementTask(
        context,
        repository.userAgent("p1"),
        store,
        NetworkSource(AchievementLogger()).also { it.repository = repository },
    )

    private fun stateOf(name: String) = runBlocking { store.getEntries("p1", listOf(name)).single().state }

    @Test
    fun unlockQueuedOfflineIsSentLater() = runBlocking {
        store.saveEntry(entry("p1", "first_win", AchievementState.LOCKED))
        val success = AchievementUnlock(
            AchievementUnlockSuccess.type.name,
            OnNGPAchievementUnlockSuccess("first_win", "key", "2024-05-01T10:00:00Z"),
            null,
            null,
        )
        val server = FakeGraphQLRepository(AchievementUnlockData(listOf(success)))

        val offline = task(server).execute("first_win", isOffline = true)
        assertEquals(AchievementStatus.SUCCESS, offline.status)
        assertFalse(offline.achievement.isLocked)
        assertEquals(AchievementState.UNLOCK_PENDING, stateOf("first_win"))
        assertTrue(server.sent.isEmpty())

        val online = task(server).execute("first_win", isOffline = false)
        assertEquals(AchievementStatus.SUCCESS, online.status)
        assertTrue(server.sent.single() is UnlockAchievementsMutation)
        assertEquals(AchievementState.UNLOCKED, stateOf("first_win"))
    }

    @Test
    fun unlockTheServerDoesNotKnowFailsAndIsNotSentAgain() = runBlocking {
        store.saveEntry(entry("p1", "gone", AchievementState.LOCKED))
        val unknown = AchievementUnlock(
            NGPAchievement_UnknownAchievementError.type.name,
            null,
            UnknownAchievementError("gone", "unknown"),
            null,
        )

        val result = task(FakeGraphQLRepository(AchievementUnlockData(listOf(unknown)))).execute("gone", isOffline = false)

        assertEquals(AchievementStatus.BACKEND_KNOWN_FAILURE, result.status)
        assertTrue(result.achievement.isLocked)
        assertEquals(AchievementState.UNLOCK_FAILED, stateOf("gone"))
    }

    @Test
    fun unlockOfAnArchivedAchievementFailsAsArchived() = runBlocking {
        store.saveEntry(entry("p1", "old", AchievementState.LOCKED))
        val archived = AchievementUnlock(NGPAchievement_UnlockFailedError.type.name, null, null, ArchivedAchievementError("old", "archived"))

        val result = task(FakeGraphQLRepository(AchievementUnlockData(listOf(archived)))).execute("old", isOffline = false)

        assertEquals(AchievementStatus.BACKEND_KNOWN_FAILURE_2, result.status)
        assertEquals(AchievementState.UNLOCK_FAILED, stateOf("old"))
    }

    @Test
    fun networkFailureKeepsTheUnlockPending() = runBlocking {
        store.saveEntry(entry("p1", "later", AchievementState.LOCKED))
        val down = FakeGraphQLRepository(failure = com.apollographql.apollo3.exception.ApolloNetworkException("down"))

        val result = task(down).execute("later", isOffline = false)

        assertEquals(AchievementStatus.CLIENT_NETWORK_APOLLO_ERROR, result.status)
        val stored = store.getEntries("p1", listOf("later")).single()
        assertEquals(AchievementState.UNLOCK_PENDING, stored.state)
        assertEquals(1, stored.unlockRetryCount)
    }
}
