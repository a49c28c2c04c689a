/*
 * Sends a remove-block mutation for the player key given at construction and turns the reply into
 * a NetflixResult<SocialOperationResult>. fetch builds the input and mutation, runs them through
 * the repository, and passes the removePlayerBlock payload to the companion mapResult, which picks
 * a result by the payload's __typename. An ApolloException from the request becomes error code -7
 * with the exception's message.
 */
package presence

import app.graphql.schema.ObjectTypeDefCd
import app.graphql.schema.RemovePlayerBlockInput
import app.graphql.schema.SecondaryObjectType
import app.ngp.NgpPlayerPrivacyRemoveBlockMutation
import app.ngp.ObjectHolder
import app.ngp.RemovePlayerBlock
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import unnamed.StringCatalogNu
import unnamed.StringPoolKappa
import unnamed.StringTable11

class ChannelLoader(val repository: GraphQLRepository, val key: String) {
    suspend fun fetch(): NetflixResult<SocialOperationResult> {
        return try {
            val input = RemovePlayerBlockInput(key)
            val strategy = NgpPlayerPrivacyRemoveBlockMutation(input = input)
            // dataAssertNoErrors throws ApolloException when the response carries GraphQL errors,
            // so only an error-free reply reaches the cast, which expects the data to be an
            // ObjectHolder.
            val data = repository.mutate(mutation = strategy).dataAssertNoErrors as ObjectHolder
            mapResult(data.removePlayerBlock)
        } catch (e: ApolloException) {
            NetflixResult.withError(-7, e.localizedMessage)
        }
    }

    companion object {
        /**
         * Lives in the companion so a payload can be mapped without a repository. A null payload
         * gives -1, and otherwise __typename chooses the branch.
         */
        fun mapResult(param: RemovePlayerBlock?): NetflixResult<SocialOperationResult> {
            if (param == null) {
                return NetflixResult.withError(-1, StringCatalogNu.resolveKey(11623))
            }
            when (param.__typename) {
                ObjectTypeDefCd.type.name -> {
                    // A success typename with a null success fragment or a null unblockedId still
                    // ends as a -1 error rather than a success.
                    val id = param.onNGPPlayerPrivacy_RemovePlayerBlockSuccess?.unblockedId
                    return id?.let { NgpConfig.ofId(id) } ?: NgpConfig
                        .withError(-1, StringPoolKappa.resolveString(13644))
                }

                // The not-found typename yields -6205 with the server's description, which is null
                // if that fragment is absent. Every other typename gets -6203.
                SecondaryObjectType.objectType.name -> return NgpConfig.withError(
                    -6205,
                    param.onNGPPlayerPrivacy_PlayerBlockNotFoundError?.description
                )

                else -> return NgpConfig.withError(
                    -6203,
                    StringTable11.decodeChunk3(13646)
                )
            }
        }
    }
}
