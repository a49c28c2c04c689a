/*
 * Removes a friend through a GraphQL mutation and turns the reply into a NetflixResult of
 * SocialOperationResult. fetchPlayer sends the remove-friend mutation for the playerId given at
 * construction. The companion's toNetflixResult then picks the outcome by the payload's
 * __typename. Failures raised as ApolloException are caught in fetchPlayer, so callers get an
 * error result instead of an exception.
 */
package presence

import app.graphql.schema.BasicObjectType
import app.graphql.schema.FriendshipNotFoundType
import app.graphql.schema.NGPFriendshipRemoveFriendInput
import app.graphql.schema.ObjectTypeBareTwelfth
import app.ngp.NgpFriendshipRemoveFriend
import app.ngp.NgpFriendshipRemoveFriendMutation
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogLambda
import unnamed.StringPoolGamma

class SocialPlayerFetcher(
    val repository: GraphQLRepository,
    val playerId: String
) {

    companion object {
        @JvmStatic
        fun toNetflixResult(data: NgpFriendshipRemoveFriend?): NetflixResult<SocialOperationResult> {
            // A null payload yields code -1 before any type name is examined.
            data ?: return NetflixResult.withError(
                -1,
                StringCatalogAlpha.decode(11623)
            )
            // Each branch compares __typename with a schema type name. Not-found maps to -6103,
            // and both the remove error and any unrecognized type map to -6109. The error
            // descriptions passed along may be null.
            return when {
                // Success object
                data.__typename == BasicObjectType.objectType.name -> {
                    // A success object counts only when it carries a playerId; without one it
                    // becomes a -1 error.
                    data.onNGPFriendship_RemoveFriendSuccess?.playerId?.let { SocialOperationResults.ofId(it) }
                        ?: SocialOperationResults.withError(
                            -1,
                            StringCatalogLambda.decode(13644)
                        )
                }
                // FriendshipNotFound error
                data.__typename == FriendshipNotFoundType.type.name -> SocialOperationResults.withError(
                    -6103,
                    data.onNGPFriendship_FriendshipNotFoundError?.description
                )
                // RemoveFriendError error
                data.__typename == ObjectTypeBareTwelfth.type.name -> SocialOperationResults.withError(
                    -6109,
                    data.onNGPFriendship_RemoveFriendError?.description
                )
                // Unknown result object
                else -> SocialOperationResults.withError(
                    -6109,
                    StringPoolGamma.decode(13646)
                )
            }
        }
    }

    suspend fun fetchPlayer(): NetflixResult<SocialOperationResult> = try {
        val input = NGPFriendshipRemoveFriendInput(playerId = playerId)
        val mutation = NgpFriendshipRemoveFriendMutation(input = input)

        // dataAssertNoErrors throws instead of returning partial data when the response has no
        // data or carries GraphQL errors, and the catch below turns that into code -7.
        val friendshipRemoveFriend = repository.mutate(mutation).dataAssertNoErrors.ngpFriendshipRemoveFriend

        toNetflixResult(friendshipRemoveFriend)
    } catch (exception: ApolloException) {
        NetflixResult.withError(-7, exception.localizedMessage)
    }
}
