/*
 * Blocks the player identified by the constructor key and reports the outcome as a
 * NetflixResult<SocialOperationResult>. fetch builds the add-block input and mutation, runs them
 * through the repository, and passes the addPlayerBlockData payload to the companion mapResult.
 * mapResult returns -1 for a null payload and otherwise branches on __typename. Any
 * ApolloException, including one thrown by dataAssertNoErrors for a reply with GraphQL errors, is
 * returned as -7 with its message.
 */
package presence

import app.graphql.schema.AddPlayerBlockInput
import app.graphql.schema.ObjectTypeSingleAlt
import app.graphql.schema.PlainObjectTypeAlt2
import app.graphql.schema.PlainObjectTypeEleven
import app.graphql.schema.SchemaObjectTypeY
import app.ngp.AddPlayerBlockData
import app.ngp.NgpPlayerPrivacyAddBlockMutation
import app.ngp.ObjectHolder2
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import unnamed.StringCatalogTheta
import unnamed.StringCatalogZeta
import unnamed.StringTable2

class TitleLoader(val repository: GraphQLRepository, val key: String) {

    suspend fun fetch(): NetflixResult<SocialOperationResult> {
        return try {
            val input = AddPlayerBlockInput(key)
            val mutation = NgpPlayerPrivacyAddBlockMutation(input = input)
            val data = repository.mutate(mutation = mutation).dataAssertNoErrors as ObjectHolder2
            mapResult(data.addPlayerBlockData)
        } catch (e: ApolloException) {
            NetflixResult.withError(-7, e.localizedMessage)
        }
    }
    companion object {
        /**
         * Each recognised error typename has its own code, -6202, -6204 or -6205, and carries the
         * description from the matching fragment. Unknown typenames fall back to -6201.
         */
        fun mapResult(param: AddPlayerBlockData?): NetflixResult<SocialOperationResult> {
            if (param == null) {
                return NetflixResult.withError(-1, StringCatalogTheta.resolveKey(11623))
            }
            when (param.__typename) {
                PlainObjectTypeAlt2.objectType.name -> {
                    // The blocked id becomes the success value. A missing fragment or id yields
                    // -1, so a success typename alone does not guarantee a success result.
                    val id = param.onNGPPlayerPrivacy_AddPlayerBlockSuccess?.blockedId
                    return id?.let { NgpConfig.ofId(id) }
                        ?: NgpConfig.withError(-1, StringTable2.decodeChunk3(13644))
                }

                SchemaObjectTypeY.type.name -> return NgpConfig.withError(
                    -6202,
                    param.onNGPPlayerPrivacy_SelfPlayerBlockError?.description
                )

                PlainObjectTypeEleven.objectType.name -> return NgpConfig.withError(
                    -6204,
                    param.onNGPPlayerPrivacy_DuplicatePlayerBlockError?.description
                )

                // -6205 is the same code ChannelLoader returns for its not-found typename, so
                // callers see one code for both operations' not-found cases.
                ObjectTypeSingleAlt.type.name -> return NgpConfig.withError(
                    -6205,
                    param.onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError?.description
                )

                else -> return NgpConfig.withError(-6201, StringCatalogZeta.resolveKey(13646))
            }
        }
    }
}
