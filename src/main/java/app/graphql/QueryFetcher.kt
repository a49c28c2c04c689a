/*
 * Fetches the current game billboard data with one PC artwork request of width 640 in the game
 * image and BOX_602 formats. It returns the response data as received, or throws ApolloException
 * when the response carries none.
 */
package app.graphql

import app.graphql.schema.ArtworkDimension
import app.graphql.schema.ArtworkParams
import app.graphql.schema.Category
import app.graphql.schema.Platform
import app.ngp.CurrentGameBillboardQuery
import app.ngp.PlatformQueryData
import app.query.QueryFactory
import app.text.LogTagProvider
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import unnamed.StringCatalogTheta
import unnamed.StringTable6

class QueryFetcher(
    private val repository: GraphQLRepository,
    private val config: QueryFactory
) {
    /**
     * The whole data block is returned rather than one entry, so only a null data block counts as
     * a failure here, and its contents are not checked.
     */
    suspend fun fetch(): PlatformQueryData {
        val result = repository.query(
            CurrentGameBillboardQuery(
                ArtworkParams(
                    artworkType = Optional.Present(Platform.PC.rawValue),
                    dimension = Optional.Present(
                        ArtworkDimension(
                            width = Optional.Present(640)
                        )
                    ),
                    formats = Optional.Present(
                        listOf(
                            Category.GAME_IMAGE,
                            Category.BOX_602
                        ).map { it.rawValue }
                    ),
                    features = Optional.Absent
                )
            )
        ).data
            ?: throw ApolloException(StringTable6.decodeChunk3(13614))

        return result
    }

    /**
     * Log tag for the class, resolved from the string catalog.
     */
    companion object ListQueryBase : LogTagProvider(
        StringCatalogTheta.resolveKey(13627)
    )
}
