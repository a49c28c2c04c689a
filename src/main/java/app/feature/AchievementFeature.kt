package app.feature

import com.netflix.mediaclient.service.user.UserAgent

/**
 * The achievements feature of the storage agent: set up for a user agent, then enabled (listeners
 * registered and the stored achievements synced) once the player is known.
 */
interface AchievementFeature {
    suspend fun doInit(userAgent: UserAgent)

    suspend fun enable(userAgent: UserAgent)
}
