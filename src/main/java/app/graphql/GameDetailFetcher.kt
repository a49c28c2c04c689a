/*
 * Fetches one game's detail data over GraphQL. fetchGame builds a single PinotGameDetailPageQuery
 * for the configured game id with four artwork parameter sets, sends it through the repository and
 * returns the first game in the response. The medium icon parameters come from the QueryFactory,
 * and the landscape billboard width depends on the factory's quality holder, while the other
 * widths are fixed. A response with no game ends in an ApolloException, so the caller never gets a
 * null result.
 */
package app.graphql

import app.graphql.schema.ArtworkDimension
import app.graphql.schema.ArtworkParams
import app.graphql.schema.Category
import app.graphql.schema.ImageFeatures
import app.graphql.schema.Platform
import app.graphql.schema.Region
import app.ngp.PinotGameDetailPageQuery
import app.query.QualityHolder
import app.query.QueryFactory
import app.text.LogTagProvider
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.mediaclient.util.ScreenDensityBucket
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Game
import unnamed.StringCatalogEpsilon
import unnamed.StringTable11

/**
 * Holds only immutable constructor state, so one instance can issue the same query repeatedly;
 * locale is passed on as the query's profileGuid argument.
 */
class GameDetailFetcher(
    private val gameId: Int,
    private val locale: String?,
    private val repository: GraphQLRepository,
    private val config:QueryFactory
) {
    suspend fun fetchGame(): Game {
        val response = repository.query(
            PinotGameDetailPageQuery(
                gameId = gameId,
                imageParamsForGamesIcon = config.buildMediumImageQuery(),
                imageParamsForGamesBillboardBackground = ArtworkParams(
                    artworkType = Optional.Present(Platform.PC.rawValue),
                    dimension = Optional.Present(
                        ArtworkDimension(
                            width = Optional.Present(450)
                        )
                    ),
                    formats = Optional.Present(
                        listOf(
                            Category.GAME_IMAGE,
                            Category.BOX_602
                        ).map { it.rawValue }
                    ),
                    features = Optional.Absent
                ),
                imageParamsForLandscapeGamesBillboardBackground = ArtworkParams(
                    artworkType = Optional.Present(Platform.DETAIL.rawValue),
                    dimension = Optional.Present(
                        ArtworkDimension(
                            // artwork width follows the screen density bucket
                            width = Optional.Present(
                                when((config.quality as QualityHolder).quality) {
                                    // Worked example: MEDIUM gives width 408, HIGH gives 562, and
                                    // every other bucket gives 1000. The cast needs config.quality
                                    // to be a QualityHolder; otherwise a ClassCastException stops
                                    // the fetch before any request is sent.
                                    ScreenDensityBucket.MEDIUM -> 408
                                    ScreenDensityBucket.HIGH -> 562
                                    else -> 1000
                                }
                            )
                        )
                    ),
                    formats = Optional.Present(
                        listOf(
                            Category.GAME_IMAGE,
                            Category.BOX_602
                        ).map { it.rawValue }
                    ),
                    features = Optional.Present(
                        ImageFeatures(
                            fallbackStrategy = Optional.Present(Region.US)
                        )
                    )
                ),
                imageParamsForGamesTrailerStillImage = ArtworkParams(
                    artworkType = Optional.Present(Platform.DEVELOPER_CONFIG.rawValue),
                    dimension = Optional.Present(
                        ArtworkDimension(
                            width = Optional.Present(600)
                        )
                    ),
                    formats = Optional.Present(
                        listOf(
                            Category.GAME_IMAGE,
                            Category.BOX_602
                        ).map { it.rawValue }
                    ),
                ),
            ),
            profileGuid = locale,
        )

        // A null data block and an empty or null games list both reach the throw, so callers get
        // either a game or an ApolloException; any games after the first are ignored.
        return response.data?.games?.firstOrNull()
            ?: throw ApolloException(StringTable11.decodeChunk3(13614))
    }

    /**
     * The companion supplies the log tag through LogTagProvider, resolved from the string catalog
     * when the companion is initialized.
     */
    companion object DetailQueryBase : LogTagProvider(
        StringCatalogEpsilon.resolveKey(13627)
    )
}
