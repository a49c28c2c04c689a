/*
 * Accepts a friendship invitation identified by the key given at construction and reports the
 * outcome as a NetflixResult<SocialOperationResult>. fetch wraps the key in the accept-invitation
 * input, sends the mutation through the repository, and hands the friendshipAcceptInvitation
 * payload to the companion mapResult. mapResult turns a null payload into -1 and otherwise selects
 * a success or an error code by the payload's __typename. An ApolloException, including one from a
 * response with GraphQL errors, becomes -7 with the exception message.
 */
package presence

import app.graphql.schema.FriendshipAcceptInvitationInput
import app.graphql.schema.LinkedObjectType
import app.graphql.schema.ObjectTypeDefB8
import app.graphql.schema.PlainObjectTypeNinth
import app.graphql.schema.PlainObjectTypeSix
import app.ngp.FriendshipAcceptInvitation
import app.ngp.ListHolder
import app.ngp.NgpFriendshipAcceptInvitationMutation
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import unnamed.StringPoolBeta
import unnamed.StringPoolDelta
import unnamed.StringTable12

class StringQueryLoader(val repository: GraphQLRepository, val key: String) {
    suspend fun fetch(): NetflixResult<SocialOperationResult> {
        return try {
            val input = FriendshipAcceptInvitationInput(key)
            val strategy = NgpFriendshipAcceptInvitationMutation(input = input)
            // dataAssertNoErrors throws ApolloException when errors are present, and the catch
            // below converts that exception. Otherwise the data is cast to ListHolder.
            val data = repository.mutate(mutation = strategy).dataAssertNoErrors as ListHolder
            mapResult(data.friendshipAcceptInvitation)
        } catch (e: ApolloException) {
            NetflixResult.withError(-7, e.localizedMessage)
        }
    }

    companion object {
        fun mapResult(param: FriendshipAcceptInvitation?): NetflixResult<SocialOperationResult> {
            if (param == null) {
                return NetflixResult.withError(-1, StringPoolBeta.resolveString(11623))
            }
            return when (param.__typename) {
                PlainObjectTypeNinth.type.name -> {
                    // Success is reported with the sender's id. If the success fragment or
                    // senderId is null, the result is a -1 error instead.
                    val playerId = param.onNGPFriendship_AcceptInvitationSuccess?.senderId
                    return playerId?.let { NgpConfig.ofId(it) }
                        ?: NgpConfig.withError(
                            -1,
                            StringTable12.decodeChunk3(13644)
                        )
                }

                // Error typenames map to fixed codes -6101, -6105 and -6106. Each passes the
                // description from the fragment it reads, which is null when that fragment is
                // absent.
                LinkedObjectType.objectType.name -> {
                    NgpConfig.withError(
                        -6101,
                        param.onNGPFriendship_InvitationNotFoundError?.description
                    )
                }

                PlainObjectTypeSix.objectType.name -> {
                    NgpConfig.withError(
                        -6105,
                        param.onNGPFriendship_InvitationNotFoundError?.description
                    )
                }

                // -6106 is shared with the fallback below, so a caller cannot tell this typename
                // from an unrecognised one by the code alone.
                ObjectTypeDefB8.type.name -> {
                    NgpConfig.withError(
                        -6106,
                        param.onNGPFriendship_AcceptInvitationError?.description
                    )
                }

                else -> NgpConfig.withError(-6106, StringPoolDelta.resolveString(13646))
            }
        }
    }
}
