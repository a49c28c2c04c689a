/*
 * Turns the user agent's current profile into a PlayerAccessInfo built from that profile's ucid,
 * logging the profile and user state on the way. Both the constructor and the resolving method are
 * private, so outside callers go through the companion's resolveAccessInfo with a mapper instance.
 */
package app.playeraccess

import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import unnamed.StringTable12

class AccessInfoMapper private constructor() {
    /**
     * Yields access info only for a non-null profile in the READY state; NO_PROFILE and
     * NOT_READY both give null.
     */
    private fun resolveProfileAccess(userAgent: UserAgent): PlayerAccessInfo? {
        val currentProfile = userAgent.currentProfile
        val tag = StringTable12.`_ۡ۳ێ_ېۂ۴`(10562)
        Log.debug(tag, "Current user profile: $currentProfile userState=${userAgent.userState}")
        return when {
            currentProfile != null && userAgent.userState == UserAgent.UserState.READY -> {
                // Only the profile's ucid goes into the result, and the log line prints the built
                // access info rather than the profile.
                PlayerAccessInfo(currentProfile.ucid).also {
                    Log.debugFormat(tag, "Returned Netflix user profile: %s", it)
                }
            }
            else -> null
        }
    }

    companion object {
        /**
         * A plain pass-through that lets the private resolver be reached through a given mapper
         * instance.
         */
        fun resolveAccessInfo(mapper: AccessInfoMapper, agent: UserAgent): PlayerAccessInfo? =
            mapper.resolveProfileAccess(agent)
    }
}
