/*
 * Exposes a game player's legacy access token and legacy gamer profile id as `NetflixResult`
 * values, each gated by a flag in the current settings. Both getters cast `source` back to
 * `GamerProfileSession` to reach its settings, stored values and session id, and they log
 * analytics events through the shared `Logger`. Every read recomputes its result, so a settings
 * change takes effect on the next access.
 */
package app.games.identity

import app.gamesession.GamePlayerSession
import app.settings.SettingsStore
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.GamerProfileIdAccess
import com.netflix.cl.model.event.discrete.game.mobile.LegacyNetflixAccessTokenGet
import com.netflix.cl.model.event.discrete.game.mobile.LegacyNetflixAccessTokenGetEnd
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.CurrentProfile
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.config.ConfigRepository
import java.util.UUID
import zenvadex.SlotMapper
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

class LegacyProfileAccess(
    gamerProfileId: String,
    accessToken: String?,
    name: String?,
    source: GamerProfileSession
) : CurrentProfile(gamerProfileId, accessToken, name) {
    val source: GamerProfileSource = source

    /**
     * Each read logs a start event, picks a result from the flag and the stored token, then logs
     * an end event carrying the same uuid and the elapsed time.
     */
    override val legacyGamerAccessToken: NetflixResult<String> get() {
        val gamerProfileSource = this.source as GamerProfileSession
        // This fresh uuid pairs this call's start and end events in the log.
        val uuid = UUID.randomUUID().toString()
        val currentTimeMillis = System.currentTimeMillis()
        val sessionId = (gamerProfileSource.tokenProvider as GamePlayerSession).getSessionId()
        Logger.INSTANCE.logEvent(LegacyNetflixAccessTokenGet(uuid, sessionId))
        val enabled = ((gamerProfileSource.configHolder as ConfigRepository).configStore.value as SettingsStore)
            .getSettings().isLegacyGamerAccessTokenSupported
        // A null flag counts as off, the same as false, and gives error code -9.
        val result: NetflixResult<String> = if (enabled != true) {
            NetflixResult.withError(-9, _u6e1u6d8u6e4u6c3u6ec.`ہۡ۱ۨۥ`(11723))
        } else {
            val gamerAccessToken = gamerProfileSource.gamerAccessToken
            // With the flag on, a missing token gives error -1 rather than empty data.
            if (gamerAccessToken != null) {
                NetflixResult.withData(gamerAccessToken)
            } else {
                NetflixResult.withError(-1, u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`_ۡ۳ێ_ېۂ۴`(11724))
            }
        }
        val sessionId2 = (gamerProfileSource.tokenProvider as GamePlayerSession).getSessionId()
        // Elapsed time spans the flag check and token lookup; for example, a start at 1000 ms and
        // a read at 1012 ms log 12.
        val jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis
        // The end event's error code and message are both derived from `result.error`.
        val errorMapper = SlotMapper
        Logger.INSTANCE.logEvent(
            LegacyNetflixAccessTokenGetEnd(
                null,
                true,
                1L,
                errorMapper.errorCodeString(result.error),
                errorMapper.errorMessage(result.error),
                jCurrentTimeMillis,
                uuid,
                sessionId2
            )
        )
        return result
    }

    /**
     * Checks run in order, flag first and then presence of the id, and the first failure logs an
     * identity error and returns early.
     */
    override val legacyGamerProfileId: NetflixResult<String> get() {
        val gamerProfileSource = this.source as GamerProfileSession
        val zBooleanValue = ((gamerProfileSource.configHolder as ConfigRepository).configStore.value as SettingsStore)
            .getSettings().isLegacyGamerProfileIdSupported == true
        // As in the token getter, a null flag is treated as off.
        if (!zBooleanValue) {
            // The numeric code -203 is logged together with the `FEATURE_NOT_ENABLED` status name.
            val string2 = (-203).toString()
            val string = StatusCode.FEATURE_NOT_ENABLED.toString()
            val sessionId = (gamerProfileSource.tokenProvider as GamePlayerSession).getSessionId()
            Logger.INSTANCE.logEvent(
                ErrorOccurred(null, ErrorType.identity, ErrorDetails(string, string2, false, null, null), sessionId)
            )
            return NetflixResult.withError(-9, _u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`ۆۀۓ`(11725))
        }
        if (gamerProfileSource.gamerProfileId == null) {
            // The numeric code -83 is logged together with the `GAMER_PROFILE_ID_MISSING` status
            // name.
            val string4 = (-83).toString()
            val string3 = StatusCode.GAMER_PROFILE_ID_MISSING.toString()
            val sessionId2 = (gamerProfileSource.tokenProvider as GamePlayerSession).getSessionId()
            Logger.INSTANCE.logEvent(
                ErrorOccurred(null, ErrorType.identity, ErrorDetails(string3, string4, false, null, null), sessionId2)
            )
            return NetflixResult.withError(-1, _u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`_۱ۉ۹ۋۉۧے`(11727))
        }
        val sessionId3 = (gamerProfileSource.tokenProvider as GamePlayerSession).getSessionId()
        // An access event is logged only on the success path.
        Logger.INSTANCE.logEvent(GamerProfileIdAccess(null, sessionId3))
        return NetflixResult.withData(gamerProfileSource.gamerProfileId)
    }
}
