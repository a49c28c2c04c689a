/*
 * Sends a friendship reject-invitation mutation with userId as the sender, then maps the typed
 * GraphQL result to a SocialOperationResult. fetchPresence builds the input, runs the mutation and
 * passes the payload to the companion's parseResult, which switches on __typename. A success
 * yields the sender id, and the two known error types yield fixed codes with the server's
 * description. Any ApolloException becomes code -7 with the exception message, and the GraphQL
 * error list is not inspected.
 */
package presence

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.ngp.NgpFriendshipRejectInvitation
import app.ngp.FriendshipRejectInvitationWrapper
import app.ngp.NgpFriendshipRejectInvitationMutation
import app.graphql.schema.LinkedObjectType
import app.graphql.schema.NGPFriendshipRejectInvitationInput
import app.graphql.schema.ObjectTypeBare
import schema.RejectInvitationErrorType
import unnamed.StringCatalogIota
import unnamed.StringCatalogNu
import unnamed.StringPoolAlpha

internal class PresenceLookup(
    private val repository: GraphQLRepository,
    private val userId: String
) {

    suspend fun fetchPresence(): NetflixResult<SocialOperationResult> {
        return try {
            // userId goes in as senderId, so the invitation being rejected is the one that user
            // sent.
            val mutation = NGPFriendshipRejectInvitationInput(senderId = userId)
            val response: ApolloResponse<FriendshipRejectInvitationWrapper> = repository.mutate(
                NgpFriendshipRejectInvitationMutation(input = mutation)
            )
            // Throws an ApolloException when the response has errors, which the catch turns into
            // -7.
            val data: FriendshipRejectInvitationWrapper = response.dataAssertNoErrors
            val request: NgpFriendshipRejectInvitation? = data.invitation
            parseResult(request)
        } catch (exception: ApolloException) {
            NetflixResult.withError(-7, exception.localizedMessage)
        }
    }

    private companion object {

        fun parseResult(request: NgpFriendshipRejectInvitation?): NetflixResult<SocialOperationResult> {
            // A null payload gives -1 before any typename check.
            request ?: return NetflixResult.withError(
                -1,
                StringPoolAlpha.resolveString(11623),
            )

            // Each branch reads only the fragment that matches its typename; if that fragment is
            // null, the error branches pass a null message on.
            return when (request.__typename) {
                ObjectTypeBare.type.name -> {
                    val response = request.onNGPFriendship_RejectInvitationSuccess

                    val senderId = response?.senderId;
                    // The success result carries only the sender id, so a success with no senderId
                    // is still reported as error -1.
                    senderId?.let {
                        SocialOperationResults.ofId(it)
                    } ?: SocialOperationResults.withError(-1,
                        StringCatalogIota.resolveKey(13644))
                }

                LinkedObjectType.objectType.name -> {
                    val errorMessage = request.onNGPFriendship_InvitationNotFoundError?.description

                    SocialOperationResults.withError(
                        -6101,
                        errorMessage,
                    )
                }

                RejectInvitationErrorType.type.name -> {
                    val errorMessage = request.onNGPFriendship_RejectInvitationError?.description

                    SocialOperationResults.withError(
                        -6107,
                        errorMessage,
                    )
                }

                else -> SocialOperationResults.withError(
                    -6107,
                    StringCatalogNu.resolveKey(13646)
                )
            }
        }
    }
}
