package app.achievements

import achievements.AchievementStatus
import app.achievement.db.AchievementState
import app.graphql.FakeGraphQLRepository
import app.graphql.schema.NGPAchievement_AchievementLockedError
import app.graphql.schema.NGPAchievement_MarkAsReadSuccess
import app.ngp.AchievementLockedError
import app.ngp.AchievementMarkAsReadSuccess
import app.ngp.MarkAchievementsAsReadMutation
import app.ngp.NgpAchievementUnlockedData
import app.ngp.NgpAchievementUnlockedMarkAsRead
import j0.AchievementLogger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tasks.entry

/** Read receipts of unlocked achievements go to the server in one mutation. */
@RunWith(RobolectricTestRunner::class)
class AchievementReadReceiptSyncTest {
    private val entries = listOf(
        entry("p1", "seen", AchievementState.UNLOCKED),
        entry("p1", "not_in_reply", AchievementState.UNLOCKED),
    )

    @Test
    fun readReceiptTheServerConfirmsMarksTheEntryNotified() = runBlocking {
        val reply = NgpAchievementUnlockedMarkAsRead(
            NGPAchievement_MarkAsReadSuccess.type.name,
            AchievementMarkAsReadSuccess("seen", "key", "2024-05-01T10:00:00Z"),
            null,
            null,
        )
        val server = FakeGraphQLRepository(NgpAchievementUnlockedData(listOf(reply)))

        val results = AchievementReadReceiptSync("p1", entries, server, AchievementLogger()).syncReadReceipts()

        assertTrue(server.sent.single() is MarkAchievementsAsReadMutation)
        val result = results.single()
        assertEquals(AchievementStatus.SUCCESS, result.status)
        assertEquals("seen", result.achievement?.name)
        assertEquals(AchievementState.UNLOCKED_NOTIFIED, result.achievement?.state)
    }

    @Test
    fun readReceiptOfALockedAchievementFailsForThatEntry() = runBlocking {
        val reply = NgpAchievementUnlockedMarkAsRead(
            NGPAchievement_AchievementLockedError.type.name,
            null,
            null,
            AchievementLockedError("seen", "locked"),
        )

        val results = AchievementReadReceiptSync("p1", entries, FakeGraphQLRepository(NgpAchievementUnlockedData(listOf(reply))), AchievementLogger()).syncReadReceipts()

        assertEquals(listOf("seen" to AchievementStatus.BACKEND_KNOWN_FAILURE_2), results.map { it.achievement?.name to it.status })
    }

    @Test
    fun withoutProfileNothingIsSent() = runBlocking {
        val server = FakeGraphQLRepository()

        val results = AchievementReadReceiptSync(null, entries, server, AchievementLogger()).syncReadReceipts()

        assertTrue(server.sent.isEmpty())
        assertEquals(listOf(AchievementStatus.CLIENT_BACKEND_REFERENCE_ID_ERROR), results.map { it.status }.distinct())
    }
}
