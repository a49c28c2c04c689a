/*
 * Fetches the kids welcome billboard: it takes a UI agent from the discovery agent, runs a query
 * built from that agent's repository and query factory, and maps the response's current-platform
 * game into KidsImageUrlData with tracking info. The companion's strings are filled once, when the
 * companion is first initialized, through decodeString.
 */
package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import app.graphql.QueryFetcher

class WelcomeRepositoryImpl(private val discoveryUiAgent: DiscoveryUiAgent) : WelcomeRepository {
    override suspend fun fetchKidsImageUrl(): KidsImageUrlData {
        val uiAgent = discoveryUiAgent.getUiAgent()
        // Nothing here catches a failed fetch; any exception reaches the caller, and
        // KidsWelcomeViewModel turns it into a fallback without tracking info.
        val response = QueryFetcher(
            uiAgent.repository,
            uiAgent.queryFactory,
        ).fetch()


        return with(response) {
            // Every game-derived value is read null-safely, so a response without a current game
            // gives a null imageUrl and null key, id and entity fields, while the other tracking
            // fields are still filled.
            val game = ngpCurrentPlatformGame?.game
            KidsImageUrlData(
                imageUrl = game?.heroImageAsset?.url,
                trackingInfo = WelcomeBillboardTrackingInfo(
                    billboardIdentifier,
                    billboardTitle,
                    game?.heroImageAsset?.key,
                    game?.gameId?.toString(),
                    game?.unifiedEntityId,
                    gatewayRequestDetails?.requestId,
                ),
            )
        }
    }

    private companion object {

        lateinit var graphQlRepositoryName: String

        lateinit var graphQlClientName: String

        lateinit var discoveryAgentParamName: String

        lateinit var illegalStateMessage: String

        lateinit var billboardIdentifier: String

        lateinit var billboardTitle: String

        /**
         * This block sets all six lateinit fields when the companion is initialized; reading any
         * of them before that assignment would throw UninitializedPropertyAccessException.
         */
        init {
            initStrings(false)
        }

        @Suppress("all")
        fun initStrings(recursing: Boolean) {
            if (recursing) {
                initStrings(false)
            }
            illegalStateMessage = decodeString("")

            billboardTitle = decodeString("")

            graphQlRepositoryName = decodeString("")

            graphQlClientName = decodeString("")

            discoveryAgentParamName = decodeString("")

            billboardIdentifier = decodeString("")

        }
    }
}
