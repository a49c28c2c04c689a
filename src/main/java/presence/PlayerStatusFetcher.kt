/*
 * Sends a friendship invitation to playerId through a GraphQL mutation and turns the reply into a
 * NetflixResult<SocialOperationResult>. fetchPlayerStatus sends the mutation, takes the payload
 * out of ObjectWrapperData2 and passes it to toResult. toResult picks a result by comparing the
 * payload's __typename with known schema type names. An ApolloException is mapped to code -7
 * before toResult runs.
 */
package presence

import schema.NGPFriendshipDuplicateInvitationError
import schema.NGPFriendshipFriendshipAlreadyExistsError
import schema.NGPFriendshipSendInvitationSuccess
import app.graphql.schema.ScopedObjectType
import app.graphql.schema.SendInvitationInput
import app.ngp.NgpFriendshipSendInvitation
import app.ngp.NgpFriendshipSendInvitationMutation
import app.ngp.ObjectWrapperData2
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import unnamed._u6d7_u6fb
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed.u6ffu6cfu6e2

class PlayerStatusFetcher(private val repository: GraphQLRepository, private val playerId: String) {

    suspend fun fetchPlayerStatus():NetflixResult<SocialOperationResult>{
        return try {
            val response = repository.mutate(
                NgpFriendshipSendInvitationMutation(
                    SendInvitationInput(playerId)
                )
            )
            toResult((response.dataAssertNoErrors as ObjectWrapperData2).data)
        } catch (e: ApolloException) {
            NetflixResult.withError(-7, e.localizedMessage)
        }
    }

    fun toResult(invitation: NgpFriendshipSendInvitation?): NetflixResult<SocialOperationResult> {
        // A null payload is reported as code -1.
        if (invitation == null) {
            return NetflixResult.withError(-1, u6ffu6cfu6e2.`_۱ۉ۹ۋۉۧے`(11623))
        }
        if (invitation.__typename == NGPFriendshipSendInvitationSuccess.type.name) {
            // This local playerId shadows the constructor property and holds the receiver id from
            // the success fragment. If that id is missing, the result is code -1 instead of an id.
            val playerId = invitation.onNGPFriendship_SendInvitationSuccess?.receiverId
            return NgpConfig.ofId(playerId ?: return NgpConfig.withError(-1, _u6d7_u6fb.`ۅۋۻ_ێ۴ۑۘۉ`(13644)))
        }
        // Each known error type sets its own code and reads its description from its own fragment:
        // a duplicate invitation gives -6101, an existing friendship gives -6102 and the
        // ScopedObjectType.objectType name gives -6104. The message is null when the matching
        // fragment is absent.
        val code: Int
        val message: String?
        if (invitation.__typename == NGPFriendshipDuplicateInvitationError.type.name) {
            code = -6101
            message = invitation.onNGPFriendship_DuplicateInvitationError?.description
        } else if (invitation.__typename == NGPFriendshipFriendshipAlreadyExistsError.type.name) {
            code = -6102
            message = invitation.onNGPFriendship_FriendshipAlreadyExistsError?.description
        } else if (invitation.__typename == ScopedObjectType.objectType.name) {
            code = -6104
            message = invitation.onNGPFriendship_SendInvitationError?.description
        } else {
            // A __typename that matches none of the checks above also uses -6104, but with a fixed
            // message instead of a server description.
            return NgpConfig.withError(-6104, _u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`یۄ۷۵۟ۓ_ے۪ۈۙ`(13646))
        }
        return NgpConfig.withError(code, message)
    }

}
