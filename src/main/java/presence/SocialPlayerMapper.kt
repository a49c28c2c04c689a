/*
 * Turns the players-social query reply for one profile into a SocialPlayerServerEntry wrapped in a
 * NetflixResult. The query is built once at construction from profileGuid. mapResponse, an
 * extension on the reply's player list, reads only the first player and dispatches on its
 * __typename. A player object is unpacked through SocialUtils helpers into relationship, presence,
 * identity and evidence fields. Server errors, errors and unknown types become error results with
 * distinct codes.
 */
package presence

import app.graphql.schema.NgpErrorType
import app.graphql.schema.NgpPlayerType
import app.graphql.schema.PresenceStatus as PresenceState
import app.graphql.schema.SchemaObjectTypeX
import app.ngp.NgpPlayer
import app.ngp.NgpPlayersSocialQuery
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialUtils
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import unnamed.StringPoolBeta
import unnamed.StringPoolIota
import unnamed.StringTable3

class SocialPlayerMapper(
    val repository: GraphQLRepository,
    val ucid: String,
    profileGuid: String
) {

    /**
     * The query lists only this profileGuid, so the reply is read as a single player.
     */
    val query = NgpPlayersSocialQuery(listOf(profileGuid))
    companion object

    fun List<NgpPlayer>?.mapResponse(): NetflixResult<SocialPlayerServerEntry> {
        val missingDataMessage = StringPoolBeta.decode(11623)
        // A null list yields -1 with the missing-data message. An empty list is not checked, and
        // players[0] then throws IndexOutOfBoundsException.
        return this?.let { players ->
            val player = players[0]
            // Codes by type name: server error gives -6003 and error gives -6004, both with the
            // missing-data message, while an unknown type gives -1.
            when {
                // NGPPlayer object
                player.__typename == NgpPlayerType.type.name -> {
                    // The !! throws NullPointerException if the player fragment is absent even
                    // though the type name matched.
                    val socialPlayerValues = player.onNGPPlayer!!
                    val date = SocialUtils.isoDateFormat
                    val pres = socialPlayerValues.presenceFields.presence
                    // Any status other than ONLINE, including a null presence, counts as OFFLINE.
                    val presenceStatus =
                        if (pres?.status == PresenceState.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE
                    val socialEvid = socialPlayerValues.socialEvidenceFields.socialEvidence.map { evidence -> evidence.type }
                    // The relationship is derived from the evidence types together with the
                    // friendship and block statuses.
                    val resolvePresenceState =
                        SocialUtils.resolvePresenceState(
                            socialEvid, socialPlayerValues.friendshipFields.friendship.status, socialPlayerValues.blockFields.block.status)
                    // activeAt is passed to parseLastSeen as text, so a null value arrives as the
                    // string "null". playerConnectedTimestamp is always null on this path.
                    NetflixResult.withData(
                        SocialPlayerServerEntry(
                            profileGuid = ucid,
                            ucid = socialPlayerValues.playerFields.id,
                            socialRelationship = resolvePresenceState,
                            handle = socialPlayerValues.playerFields.publicIdentity?.handle?.fullHandle,
                            avatarUrl = socialPlayerValues.playerFields.publicIdentity?.avatar?.image?.url,
                            presence = presenceStatus,
                            presenceLatestTimestamp = SocialUtils.parseLastSeen(pres?.activeAt.toString(), presenceStatus),
                            presenceAppTitle = pres?.app?.game?.title,
                            presenceAppId = pres?.app?.game?.gameId,
                            playerConnectedTimestamp = null,
                            socialEvidences = SocialUtils.toPresenceList(socialPlayerValues.socialEvidenceFields)
                        )
                    )
                }
                // NGPServerError object
                player.__typename == SchemaObjectTypeX.type.name -> NetflixResult.withError(
                    -6003,
                    missingDataMessage
                )
                // NGPError Object
                player.__typename == NgpErrorType.type.name -> NetflixResult.withError(
                    -6004,
                    missingDataMessage
                )
                // Unknown result object
                else -> {
                    // The message places the unexpected type name between two catalog strings. It
                    // is logged, and the same text is rebuilt for the -1 result.
                    val message = "${StringPoolIota.decode(1492)}${player.__typename}${StringTable3.decodeChunk3(11624)}"
                    Log.errorMessage(StringPoolBeta.lookup(13661), message)
                    NetflixResult.withError(
                        -1,
                        "${StringPoolIota.decode(1492)}${player.__typename}${StringTable3.decodeChunk3(11624)}"
                    )
                }
            }
        } ?: NetflixResult.withError(
            -1,
            missingDataMessage
        )
    }

}
