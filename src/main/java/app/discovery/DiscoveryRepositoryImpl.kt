/*
 * Serves discovery data for the currently selected profile. Each call reads the profile guid from
 * the UI agent, builds a new GraphQL fetcher from the agent's repository and artwork parameters,
 * and returns that fetcher's result, with no state kept between calls. Section and page loads turn
 * a missing profile or a null fetch into a generic Failure result. Game detail, curated carousel
 * and search loads throw IllegalStateException in both cases, so their callers must catch it.
 */
package app.discovery

import app.graphql.CuratedCarouselFetcher
import app.graphql.GameDetailFetcher
import app.graphql.PageFetcher
import app.model3.PinotSectionData
import app.ngp.HomePageData
import app.status.ErrorReason
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoveryPageResult
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoverySectionResult
import com.netflix.games.discovery.network.DiscoveryPageFetcher
import com.netflix.games.discovery.network.SectionFetcher
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Game

internal class DiscoveryRepositoryImpl(
    uiAgentImpl: DiscoveryUiAgentImpl,
) : DiscoveryRepo {
    /**
     * Only the interface view of the injected agent is kept. Its nullable userAgent supplies the
     * profile, and its nested uiAgent supplies the repository and artwork parameters for every
     * fetcher.
     */
    val uiAgent: DiscoveryUiAgent = uiAgentImpl

    /**
     * Throws instead of returning a failure value, so a caller must handle IllegalStateException.
     */
    override suspend fun fetchGameDetail(gameId: Int): Game {
        val profileGuid = uiAgent.userAgent?.getCurrentProfileGuid()
        if (profileGuid != null) {
            val config = uiAgent.uiAgent
            val game =
                GameDetailFetcher(gameId, profileGuid, config.repository, config.graphQLArtworkParams).fetchGame()
            if (game != null) {
                return game
            }
        }
        // A missing profile and an empty response are reported the same way.
        error("User profile not selected")
    }

    override suspend fun fetchSections(
        cursor: String,
        filter: String,
    ): DiscoverySectionResult {
        // A null user agent or null guid ends the call early with a Failure instead of throwing.
        val profileGuid =
            uiAgent.userAgent?.getCurrentProfileGuid() ?: return DiscoverySectionResult.Failure(ErrorReason.GENERIC)

        // The filter argument is passed through as the fetcher's path.
        val fetcher =
            SectionFetcher(
                graphQlRepository = uiAgent.uiAgent.repository,
                store = uiAgent.uiAgent.graphQLArtworkParams,
                profileGuid = profileGuid,
                cursor = cursor,
                path = filter,
            )

        return fetcher.fetchSection() ?: DiscoverySectionResult.Failure(ErrorReason.GENERIC)
    }

    override suspend fun fetchPage(): DiscoveryPageResult {
        val profileGuid =
            uiAgent.userAgent?.getCurrentProfileGuid() ?: return DiscoveryPageResult.Failure(ErrorReason.GENERIC)

        val fetcher = DiscoveryPageFetcher(profileGuid = profileGuid, repository = uiAgent.uiAgent.repository, store = uiAgent.uiAgent.graphQLArtworkParams)

        return fetcher.fetchPage() ?: DiscoveryPageResult.Failure(ErrorReason.GENERIC)
    }

    override suspend fun fetchArtwork(
        kind: String,
        name: String,
    ): PinotSectionData {
        val profileGuid = uiAgent.userAgent?.currentProfileGuid ?: error("User profile not selected")

        val fetcher =
            CuratedCarouselFetcher(
                uiAgent.uiAgent.repository,
                uiAgent.uiAgent.graphQLArtworkParams,
                profileGuid,
                kind,
                name,
            )

        // A null carousel raises the same message as a missing profile, so the caller cannot tell
        // the two cases apart.
        return fetcher.fetch() ?: error("User profile not selected")
    }

    override suspend fun fetchSearch(
        path: String,
        cursor: String,
    ): HomePageData {
        val profileGuid = uiAgent.userAgent?.currentProfileGuid ?: error("User profile not selected")

        // Unlike fetchPage, search returns HomePageData and signals every failure by throwing
        // rather than with a Failure value.
        val fetcher =
            PageFetcher(
                repository = uiAgent.uiAgent.repository,
                store = uiAgent.uiAgent.graphQLArtworkParams,
                path = path,
                cursor =
                    cursor,
                profileGuid = profileGuid,
            )

        return fetcher.fetchPage() ?: error("User profile not selected")
    }
}
