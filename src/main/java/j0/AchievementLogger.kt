/*
 * Turns achievement outcomes into analytics events, hands each one to Logger.logEvent and stamps
 * every event with the current game-play session id. The AchievementClient error hook and the
 * list, delayed-delivery and cache-summary methods each build one event from their arguments. The
 * companion object separately keeps a lazily built character table and a decryptString that XORs
 * text against it.
 */
package j0

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.AchievementDelayedDelivery
import com.netflix.cl.model.event.discrete.game.mobile.AchievementError
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventEnd
import com.netflix.cl.model.event.discrete.game.mobile.SummarizeAchievementsCache
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementDbRecord
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import achievements.AchievementStatus
import app.achievement.db.AchievementState

class AchievementLogger : AchievementClient {

    /**
     * A null s becomes an empty name array, and any other s a one-element array. e is wrapped in a
     * new Exception whose message falls back to status.name, with e as its cause, so the stack
     * trace string records both.
     */
    override fun logAchievementError(status: AchievementStatus, type: AchievementActionType, s: String?, e: Exception) {
        Logger.logEvent(
            AchievementError(
                type,
                0L,
                status.name,
                arrayOf<String?>(s).filterNotNull().toTypedArray(),
                0L,
                0L,
                null,
                ErrorType.achievementsApi,
                ErrorDetails(
                    status.name,
                    status.code.toString(),
                    null,
                    Log.getStackTrace(Exception(e.message ?: status.name, e)),
                    null
                ),
                NetflixPlatformProvider.gamePlaySessionId
            )
        )
    }

    /**
     * ids stays null rather than empty when achievements is null, and the count field is always
     * 0L.
     */
    fun logListAchievements(status: AchievementStatus, achievements: List<Achievement>?, statsEnabled: Boolean, metadata: AchievementMetadata?) {
        val ids = achievements
            ?.map { it.name }
            ?.toTypedArray()
        Logger.logEvent(
            AchievementEventEnd(
                statsEnabled,
                0L,
                status.name,
                ids,
                AchievementActionType.listAchievements,
                metadata,
                null,
                NetflixPlatformProvider.gamePlaySessionId
            )
        )
    }

    /**
     * i is widened to Long, and the action is always achievementUnlock.
     */
    fun logDelayedAchievementDelivery(i: Int, s: String, list: List<String>, metadata: AchievementMetadata?) {
        Logger.logEvent(
            AchievementDelayedDelivery(
                i.toLong(),
                s,
                list.toTypedArray(),
                AchievementActionType.achievementUnlock,
                metadata,
                null,
                NetflixPlatformProvider.gamePlaySessionId
            )
        )
    }

    /**
     * Emits one record per cache entry, in list order; an empty list sends an empty array.
     */
    fun logSummarizeAchievementsCache(list: List<AchievementEntry>) {
        Logger.logEvent(
            SummarizeAchievementsCache(
                list.map {
                    // The claimed, hidden, expired and revealed flags all come from predicates on
                    // AchievementState.states applied to the entry's raw state, and each missing
                    // timestamp becomes 0L.
                    val s = AchievementState.states
                    AchievementDbRecord(
                        s.isClaimedState(it.state),
                        it.remoteCreateTimestamp ?: 0L,
                        it.profileGuid,
                        it.notificationTimestamp ?: 0L,
                        s.isHiddenState(it.state),
                        it.unlockTimestamp ?: 0L,
                        s.isExpiredState(it.state),
                        it.name,
                        s.isRevealedState(it.state)
                    )
                }.toTypedArray() as Array<AchievementDbRecord?>,
                NetflixPlatformProvider.gamePlaySessionId
            )
        )
    }

    companion object {
        /**
         * Shared by every caller; it stays null until the first decryptString call fills it.
         */
        @JvmField
        var keyTable: CharArray? = null

        /**
         * Fills the 32767-entry table once from a running value reduced modulo 63, then XORs each
         * character with the entry at its index. Applying it twice returns the input, and input
         * longer than 32767 characters throws ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun decryptString(str: String): String {
            var k: Int
            if (keyTable == null) {
                keyTable = CharArray(32767)
                var k2 = 3
                k = 0
                while (k < 32767) {
                    k2 = (k2 + (k2 xor k) + 63) % 63
                    keyTable!![k] = k2.toChar()
                    k++
                }
            }
            var encryptor = StringBuilder()
            for (t in str.toCharArray().indices) {
                encryptor.append((str.toCharArray()[t].toInt() xor keyTable!![t].toInt()).toChar())
            }
            return encryptor.toString()
        }
    }
}
