package com.netflix.mediaclient.ui.auth.welcome

import app.discovery.DiscoveryUiAgentImpl
import app.graphql.FakeGraphQLRepository
import app.ngp.CurrentGameBillboardQuery
import app.ngp.GameSummary
import app.ngp.GatewayRequestDetails
import app.ngp.HeroImageAsset
import app.ngp.NgpCurrentPlatformGame2
import app.ngp.PlatformQueryData
import app.query.QualityHolder
import app.query.QueryFactory
import com.netflix.mediaclient.util.ScreenDensityBucket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The kids welcome asks for the current game's billboard and hands on its hero image and tracking ids. */
@RunWith(RobolectricTestRunner::class)
class WelcomeRepositoryImplTest {

    @Test
    fun billboardQueryGivesTheHeroImageAndItsTrackingIds() {
        val repository = FakeGraphQLRepository(
            PlatformQueryData(
                NgpCurrentPlatformGame2(GameSummary(42, "entity-42", HeroImageAsset("https://images.example/hero.png", "hero-key"))),
                GatewayRequestDetails("GatewayRequestDetails", "request-1"),
            )
        )
        val agent = DiscoveryUiAgentImpl()
        agent.uiState.repository = repository
        agent.uiState.queryFactory = QueryFactory(QualityHolder(ScreenDensityBucket.MEDIUM), RuntimeEnvironment.getApplication())

        val data = runBlocking { WelcomeRepositoryImpl(agent).fetchKidsImageUrl() }

        assertTrue(repository.sent.single() is CurrentGameBillboardQuery)
        assertEquals("https://images.example/hero.png", data.imageUrl)
        val tracking = data.trackingInfo!!
        assertEquals(listOf("hero-key", "42", "entity-42", "request-1"),
            listOf(tracking.imageKey, tracking.videoId, tracking.unifiedEntityId, tracking.requestId))
    }
}
