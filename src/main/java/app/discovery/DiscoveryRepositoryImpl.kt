/*
 * Serves discovery screens by looking up the current profile guid from the UI agent on every call,
 * then building a single-use fetcher from the agent's repository and query factory. No state is
 * cached besides the agent itself, so a profile switch takes effect on the next request. Sections
 * and pages report a missing profile or a null fetch as a failure result carrying Status.NO_DATA.
 * Detail, artwork and search instead throw IllegalStateException through error.
 */
package app.discovery

import app.graphql.CuratedCarouselFetcher
import app.graphql.GameDetailFetcher
import app.graphql.PageFetcher
import app.model3.PinotSectionData
import status.Status
import app.ngp.HomePageData
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoveryPageResult
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoverySectionResult
import com.netflix.games.discovery.network.PageFetcher as DiscoveryPageFetcher
import com.netflix.games.discovery.network.SectionFetcher
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Game

internal class DiscoveryRepositoryImpl(
    uiAgentImpl: DiscoveryUiAgentImpl,
) : DiscoveryRepo {
    /**
     * Exposes the constructor argument as the DiscoveryUiAgent interface; its userAgent may be
     * null, which every method treats like an unselected profile.
     */
    val uiAgent: DiscoveryUiAgent = uiAgentImpl

    override suspend fun fetchGameDetail(gameId: Int): Game {
        val profileGuid = uiAgent.userAgent?.getCurrentProfileGuid()
        if (profileGuid != null) {
            val config = uiAgent.uiAgent
            // The game detail query reads the page in the profile's language.
            val game =
                GameDetailFetcher(gameId, profileGuid, config.repository, config.queryFactory).fetchGame()
            if (game != null) {
                return game
            }
        }
        // A missing profile and an empty response are reported the same way.
        error("User profile not selected")
    }

    override suspend fun fetchSections(
        cursor: String,
        filter: String?,
    ): DiscoverySectionResult {
        // The profile guid is used as the section id, so the same cursor and filter can yield
        // different sections per profile; a null profile and a null fetch both end as
        // SectionFailure(NO_DATA).
        val profileGuid =
            uiAgent.userAgent?.getCurrentProfileGuid() ?: return DiscoverySectionResult.SectionFailure(Status.NO_DATA)

        val fetcher =
            SectionFetcher(
                repository = uiAgent.uiAgent.repository,
                config = uiAgent.uiAgent.queryFactory,
                sectionId = profileGuid,
                cursor = cursor,
                filter = filter,
            )

        return fetcher.fetchSection() ?: DiscoverySectionResult.SectionFailure(Status.NO_DATA)
    }

    override suspend fun fetchPage(): DiscoveryPageResult {
        val profileGuid =
            uiAgent.userAgent?.getCurrentProfileGuid() ?: return DiscoveryPageResult.PageFailure(Status.NO_DATA)

        // As with sections, the profile guid doubles as the page id passed to the fetcher.
        val fetcher = DiscoveryPageFetcher(pageId = profileGuid, repository = uiAgent.uiAgent.repository, config = uiAgent.uiAgent.queryFactory)

        return fetcher.fetchPage() ?: DiscoveryPageResult.PageFailure(Status.NO_DATA)
    }

    override suspend fun fetchArtwork(
        kind: String,
        name: String?,
    ): PinotSectionData {
        // Unlike sections and pages, artwork throws instead of returning a failure value, so
        // callers must catch IllegalStateException.
        val profileGuid = uiAgent.userAgent?.getCurrentProfileGuid() ?: error("User profile not selected")

        val fetcher =
            CuratedCarouselFetcher(
                uiAgent.uiAgent.repository,
                uiAgent.uiAgent.queryFactory,
                profileGuid,
                kind,
                name,
            )

        return fetcher.fetch() ?: error("User profile not selected")
    }

    override suspend fun fetchSearch(
        path: String,
        cursor: String?,
    ): HomePageData {
        // A null cursor is passed through unchanged to the fetcher; both a missing profile and a
        // null page raise the same error message.
        val profileGuid = uiAgent.userAgent?.getCurrentProfileGuid() ?: error("User profile not selected")

        val fetcher =
            PageFetcher(
                repository = uiAgent.uiAgent.repository,
                store = uiAgent.uiAgent.queryFactory,
                path = path,
                cursor =
                    cursor,
                profileGuid = profileGuid,
            )

        return fetcher.fetchPage() ?: error("User profile not selected")
    }
}
