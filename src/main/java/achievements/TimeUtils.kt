/*
 * Helpers for achievement code that read the clock, parse timestamps, make ids, cap retries, check
 * the network and report whether achievements are present. Presence is not read from the database;
 * it is read from the achievementState of the AchievementManager held by a named storage agent in
 * the platform's agent manager.
 */
package achievements

import android.content.Context
import j0.AchievementClient
import app.agent.StorageAgent
import app.strings.AchievementStatus2.PRESENT
import com.netflix.android.volley.toolbox.a_2
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.ConnectivityUtils
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogIota
import unnamed.StringCatalogMu
import unnamed.StringCatalogTheta
import unnamed.StringTable1
import unnamed.StringTable12

object TimeUtils {
    /**
     * Used by isOlderThanThreeDays, so both share one clock.
     */
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Gives false when the platform, its agent manager or the named agent is missing, when the
     * agent is not a StorageAgent, or when its storage is null.
     */
    private fun isAchievementsPresentInStorage(): Boolean {
        val platform = NetflixPlatformProvider.getNetflixPlatform()
        val agentManager = platform?.agentManager

        var isPresent = false
        agentManager?.let {
            val agentName = StringCatalogIota.resolve(115)
            val agent = agentManager.agentsByName[agentName]
            if (agent != null) {
                val manager: AchievementManager? =
                    (agent as? StorageAgent)?.storage

                val status = manager?.achievementState?.status
                isPresent = status == PRESENT
                Log.debug(StringCatalogTheta.decode(12008), "${StringCatalogMu.decode(6171)}$isPresent")
            }
        }
        return isPresent
    }

    fun parseRfc3339(
        rfc3339DateTime: String,
        action: AchievementActionType,
        achievementName: String,
        achievementCl: AchievementClient
    ): Long {
        // The time zone is set on the formatter taken from AchievementProgressMapper, so the
        // change stays in place for later users of that same formatter.
        val dateFormat = AchievementProgressMapper.dateFormat
        dateFormat.timeZone = TimeZone.getTimeZone(StringTable1.read(1019))

        // Any parse failure, including a null result, is logged and reported as DATE_PARSE, and a
        // fixed timestamp is returned instead of an exception.
        return try {
            dateFormat.parse(rfc3339DateTime)!!.time
        } catch (e: Exception) {
            Log.errorFormat(
                StringCatalogAlpha.resolve(12008),
                a_2.a(StringTable12.decode(6164), rfc3339DateTime),
                e
            )
            achievementCl.logAchievementError(AchievementStatus.DATE_PARSE, action, achievementName, e)
            1689231600000L
        }
    }

    fun toDate(unixTimestamp: Long): Date = Date(unixTimestamp)

    fun uuid(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * With a limit of 10, a count of 9 gives false and 10 or more gives true.
     */
    fun isRetryLimitReached(retryCount: Int): Boolean {
        return retryCount >= 10
    }

    fun hasNetwork(context: Context): Boolean {
        return !ConnectivityUtils.isNetworkAvailable(context)
    }

    /**
     * A null timestamp counts as not old. Exactly 259,200,000 ms before now counts as old, because
     * the comparison is >=.
     */
    fun isOlderThanThreeDays(timeStamp: Long?): Boolean {
        if(timeStamp == null)
            return false
        val threeDaysInMs = 3 * 24 * 60 * 60 * 1000L // 259_200_000
        val now = currentTimeMillis()
        return (now - timeStamp) >= threeDaysInMs
    }

    /**
     * Public entry point for the private storage lookup.
     */
    fun isAchievementsPresent(): Boolean = isAchievementsPresentInStorage()
}
