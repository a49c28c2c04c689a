/*
 * Helper functions that turn raw server fields into the app's social types. ISO timestamps become
 * epoch milliseconds, evidence items become a filtered evidence list, and game status plus
 * visibility flags become a relationship state. A separate check reads the social setting from a
 * storage agent found in the platform's agent registry. The only state is the one shared date
 * formatter, whose time zone is set on every parse.
 */
package com.netflix.games.social

import app.agent.AgentRegistry
import app.agent.StorageAgent
import app.graphql.schema.GameStatus
import app.graphql.schema.IdNotNullType
import app.graphql.schema.IdTypeHolder
import app.graphql.schema.SocialEvidenceType
import app.model3.SocialEvidenceFields
import app.model3.SocialEvidenceItem
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import social.db.SocialEvidence
import social.db.SocialRelationship
import unnamed.StringCatalogIota
import unnamed.StringCatalogKappa
import unnamed.StringPoolGamma
import unnamed.StringTable1
import unnamed.StringTable5
import unnamed.StringTable9
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal object SocialUtils {
    /**
     * The Z in the pattern is a literal, so no zone is read from the text; it comes from the time
     * zone set in parseIsoDate.
     */
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

    /**
     * Parses the ISO-8601 formatted time string. Format used '2020-10-10T00:32:46.759Z'.
     */
    fun parseIsoDate(timeString: String): Long {
        // Example time string: 2020-10-10T00:32:46.759Z
        val dateFormat = isoDateFormat.apply {
            // Sets the zone on the shared formatter itself, since apply returns the same instance.
            timeZone = TimeZone.getTimeZone(StringPoolGamma.fetch(1019))
        }
        // Any parse failure is logged with the offending string and yields a fixed constant
        // instead of an exception, so callers always get a value.
        return try {
            dateFormat.parse(timeString).time
        } catch (e: Exception) {
            val debugMessage = StringCatalogIota.resolve(6164) + timeString
            Log.e(StringCatalogKappa.text(6165), debugMessage, e)
            // fixed fallback value when the string can't be parsed
            1689231600000L
        }
    }

    /**
     * Extracts the last seen time from [lastSeen].
     *
     * @return the parsed time, or null unless [presence] is ONLINE and [lastSeen] is set.
     */
    @Suppress("NAME_SHADOWING")
    fun parseLastSeen(lastSeen: String?, presence: PresenceStatus): Long? {
        // Every status but ONLINE discards lastSeen; for example, AWAY with a valid timestamp
        // still returns null.
        val lastSeen = if (presence == PresenceStatus.ONLINE) lastSeen else null
        return lastSeen?.let {
            parseIsoDate(it)
        }
    }

    fun toPresenceList(fields: SocialEvidenceFields): java.util.ArrayList<SocialEvidence> {
        // Unsupported and unknown item types drop out as null first, and the filter then removes
        // any NONE entries while filling a new ArrayList.
        return fields.socialEvidence.mapNotNull { it.toSocialEvidence() }.filterTo(ArrayList<SocialEvidence>()) {
            it != SocialEvidence.NONE
        }
    }

    private fun SocialEvidenceItem.toSocialEvidence(): SocialEvidence? {
        // The when is exhaustive over the enum, so adding a new evidence type requires a branch
        // here.
        return when (type) {
            SocialEvidenceType.MUTUAL_FRIEND -> SocialEvidence.MUTUAL_FRIEND
            SocialEvidenceType.UNSUPPORTED, SocialEvidenceType.UNKNOWN__ -> null
        }
    }

    /**
     * A looked-up player's relationship from its evidence types, friendship status and block status.
     * The result names stand for the stored states (see [SocialRelationship]'s companion).
     */
    fun resolvePresenceState(
        flags: List<IdTypeHolder>,
        gameState: GameStatus,
        platformType: IdNotNullType,
    ): SocialRelationship {
        // An unsupported platform type overrides any status and gives UNAVAILABLE.
        if (platformType == IdNotNullType.UNSUPPORTED) {
            return SocialRelationship.UNAVAILABLE
        }

        return when (gameState) {
            // ONLINE counts only with the VISIBLE flag; for example, ONLINE with an empty flag
            // list yields OFFLINE.
            GameStatus.ONLINE -> if (flags.contains(IdTypeHolder.VISIBLE)) SocialRelationship.ONLINE else SocialRelationship.OFFLINE
            GameStatus.BUSY -> SocialRelationship.BUSY
            GameStatus.PLAYING -> SocialRelationship.PLAYING
            GameStatus.AWAY -> SocialRelationship.AWAY
            GameStatus.OFFLINE, GameStatus.UNKNOWN__ -> SocialRelationship.OFFLINE
        }
    }

    /**
     * is presence enabled
     */
    internal fun isPresenceEnabled(): Boolean {
        val platform = NetflixPlatformProvider.netflixPlatform
        val registry = platform?.agentManager
        // Safe calls and a safe cast mean a missing platform, a registry of another type or an
        // absent entry all lead to false.
        var agent = (registry as? AgentRegistry)?.agentsByName?.get(StringTable1.lookup(115))

        if (agent != null) {
            // The entry found under that name is read as a StorageAgent, and its database's
            // socialEnabled value is logged and returned.
            val status = (agent as StorageAgent).database.socialEnabled
            Log.d(StringTable9.read(6172), StringTable5.lookup(6171) + status)
            return status
        }
        return false
    }
}
