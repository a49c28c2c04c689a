/*
 * Two entry points record achievement results through an AchievementClient that must really be an
 * AchievementLogger. Listing hands off to that logger, while the unlock end event is built and
 * sent right here.
 */
package j0

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventEnd
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.progression.achievements.Achievement
import com.netflix.mediaclient.service.NetflixPlatformProvider
import achievements.AchievementStatus

fun renderListAchievements(logger: AchievementClient, states: AchievementStatus, achievements: List<Achievement>?, statsEnabled: Boolean, metadata: AchievementMetadata? = null) {
    (logger as AchievementLogger).logListAchievements(states, achievements, statsEnabled, metadata)
}

fun renderFindEventEnd(client: AchievementClient, status: AchievementStatus, achievementName: String, defaultPinCount: Int, defaultUnlocks: Boolean, metadata: AchievementMetadata? = null) {
    // Throws ClassCastException when client is any other AchievementClient, the same precondition
    // renderListAchievements has.
    client as AchievementLogger
    // Reports an achievementUnlock end event for one name. defaultUnlocks and defaultPinCount fill
    // the first two fields, with the count widened to Long.
    Logger.logEvent(
        AchievementEventEnd(
            defaultUnlocks,
            defaultPinCount.toLong(),
            status.name,
            arrayOf(achievementName),
            AchievementActionType.achievementUnlock,
            metadata,
            null,
            NetflixPlatformProvider.gamePlaySessionId
        )
    )
}
