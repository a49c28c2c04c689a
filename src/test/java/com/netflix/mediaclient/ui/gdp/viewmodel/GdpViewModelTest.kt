package com.netflix.mediaclient.ui.gdp.viewmodel

import android.os.Looper
import app.discovery.DiscoveryRepositoryImpl
import app.discovery.DiscoveryUiAgentImpl
import app.graphql.FakeGraphQLRepository
import app.graphql.GameDetailFetcher
import app.graphql.schema.Region
import app.ngp.PinotGameDetailPageQuery
import app.query.QualityHolder
import app.query.QueryFactory
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.mediaclient.util.ScreenDensityBucket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The game details page loads through the discovery repository and shows its failure when it can't. */
@RunWith(RobolectricTestRunner::class)
class GdpViewModelTest {

    @Test
    fun withoutAProfileTheGameDetailsFail() {
        val viewModel = GdpViewModel(DiscoveryRepositoryImpl(DiscoveryUiAgentImpl()), 7, null)
        assertEquals(Async.Uninitialized, viewModel.state.value)

        viewModel.fetchGame()
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.state.value
        assertTrue(state is Async.Fail && state.error is IllegalStateException)
    }

    @Test
    fun theLandscapeBillboardAsksForTheUsRegionAsItsFallback() {
        val repository = FakeGraphQLRepository()
        val factory = QueryFactory(QualityHolder(ScreenDensityBucket.HIGH), RuntimeEnvironment.getApplication())

        assertThrows(ApolloException::class.java) {
            runBlocking { GameDetailFetcher(7, "profile-1", repository, factory).fetchGame() }
        }

        val query = repository.sent.single() as PinotGameDetailPageQuery
        val features = query.imageParamsForLandscapeGamesBillboardBackground.features.getOrThrow()!!
        assertEquals(Optional.Present(Region.US), features.fallbackStrategy)
    }
}
