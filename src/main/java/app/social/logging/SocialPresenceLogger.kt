/*
 * Turns social call results into logging events. Each log method reads result.data and reshapes
 * it: friend player ids become an array, and the presence map becomes nested JSON. It adds offline
 * state from the context, the error code and message, start time, request id and game play session
 * id, then hands the event to Logger. The companion supplies an XOR string decoder and a mapping
 * from game presence status to the logging enum.
 */
package app.social.logging

import android.content.Context
import zenvadex.SlotMapper
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SocialGetPresenceEnd
import com.netflix.cl.model.event.discrete.game.SocialListFriendsEnd
import com.netflix.cl.model.game.PresenceStatus
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfoResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import org.json.JSONException
import org.json.JSONObject
import unnamed.StringPoolBeta

class SocialPresenceLogger(context: Context) : SocialEventListener {

    override val context: Context

    init {
        this.context = context
    }

    override fun logListFriendsEnd(startMillis: Long, result: NetflixResult<*>, requestId: String?) {
        val profiles = ArrayList<String>()
        // Null data yields an empty id array; non-null data must be an iterable of Profile or the
        // cast throws.
        if (result.data != null) {
            for (profile in result.data as Iterable<Profile>) {
                profiles.add(profile.playerId)
            }
        }
        val end = SocialListFriendsEnd(
            profiles.toTypedArray(),
            null,
            SlotMapper.isOffline(context),
            1L,
            SlotMapper.errorCodeString(result.error),
            SlotMapper.errorMessage(result.error),
            startMillis,
            requestId,
            NetflixPlatformProvider.getGamePlaySessionId()
        )
        Logger.logEvent(end)
    }

    override fun logGetPresenceEnd(startMillis: Long, result: NetflixResult<*>, requestId: String?) {
        @Suppress("UNCHECKED_CAST")
        var presenceStates = (result.data as Map<String?, PresenceInfoResult>?)
        var presenceStateJson = JSONObject()
        try {
            val statuses = JSONObject()
            if (presenceStates != null) {
                for ((userId, presenceInfoResult) in presenceStates) {
                    val presenceStatus = presenceInfoResult.presence
                    // putOpt ignores a null key or value, so an entry with a null user id is
                    // dropped rather than stored.
                    statuses.putOpt(
                        userId,
                        toPresenceStatus(presenceStatus?.status).name
                    )
                }
            }
            presenceStateJson.put("presenceState", statuses)
        } catch (e: JSONException) {
            Log.errorFormat("", StringPoolBeta.decodeText(12967), *arrayOf(e))
        }
        val getEnd = SocialGetPresenceEnd(
            presenceStateJson,
            null,
            SlotMapper.isOffline(context),
            1L,
            SlotMapper.errorCodeString(result.error),
            SlotMapper.errorMessage(result.error),
            startMillis,
            requestId,
            NetflixPlatformProvider.getGamePlaySessionId()
        )
        Logger.logEvent(getEnd)
    }

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        // XORs each char with a key table that is generated once on first use
        @JvmStatic
        fun decodeString(encoded: String): String {
            if (keyTable == null) {
                keyTable = CharArray(0x7fff)
                var lastPos = 3
                for (i in 0 until 0x7fff) {
                    // Same scheme as the other decoders but with a different additive constant;
                    // entries stay in 0..62.
                    lastPos = (lastPos + (lastPos xor i) + 23) % 63
                    keyTable!![i] = lastPos.toChar()
                }
            }
            val output = CharArray(encoded.length)
            val input = encoded.toCharArray()
            for (pos in encoded.indices) {
                output[pos] = output[pos] + (input[pos].code xor keyTable!![pos].code)
            }
            return output.concatToString()
        }

        @JvmStatic
        fun toPresenceStatus(plainStatus: com.netflix.games.social.PresenceStatus?): PresenceStatus {
            // Only ONLINE maps to online; null and every other status become notAvailable, so a
            // missing presence logs as notAvailable.
            return when (plainStatus) {
                com.netflix.games.social.PresenceStatus.ONLINE -> PresenceStatus.online
                else -> PresenceStatus.notAvailable
            }
        }
    }
}
