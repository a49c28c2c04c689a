package com.netflix.games.discovery.uiInfra.api

import app.model3.PinotSectionData
import app.ngp.HomePageData
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoveryPageResult
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoverySectionResult
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Game

/** The discovery data the menu and game-details screens read, for the current profile. */
interface DiscoveryRepo {
    suspend fun fetchGameDetail(gameId: Int): Game

    suspend fun fetchSections(cursor: String, filter: String?): DiscoverySectionResult

    suspend fun fetchPage(): DiscoveryPageResult

    suspend fun fetchArtwork(kind: String, name: String?): PinotSectionData

    suspend fun fetchSearch(path: String, cursor: String?): HomePageData
}
