package com.netflix.mediaclient.ui.menu

import app.discovery.DiscoveryRepositoryImpl
import app.discovery.DiscoveryUiAgentImpl
import app.graphql.FakeGraphQLRepository
import app.model3.PageFragmentData
import app.ngp.MenuPageData
import app.ngp.PinotDefaultGamesSdkPage
import app.ngp.PinotGamesSdkMenuPage
import app.ngp.PinotGamesSdkMenuPageQuery
import app.query.QualityHolder
import app.query.QueryFactory
import com.netflix.games.discovery.network.DiscoveryNetwork.DiscoveryPageResult
import com.netflix.mediaclient.util.ScreenDensityBucket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The menu's game page is the Pinot menu page the server returns for the current profile. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryPageTest {

    @Test
    fun menuPageLoadAsksForThePinotMenuPageAndHandsItBack() {
        val page = PageFragmentData("PinotDefaultGamesSdkPage", "menu-page", null, null, null, null)
        val repository = FakeGraphQLRepository(
            MenuPageData(PinotGamesSdkMenuPage("PinotGamesSdkPage", PinotDefaultGamesSdkPage("PinotDefaultGamesSdkPage", page)))
        )
        // Wired as StartupRunner wires the storage agent's discovery client once a profile is chosen.
        val discovery = DiscoveryUiAgentImpl().apply {
            userAgent = repository.userAgent("profile-1")
            uiState.repository = repository
            uiState.queryFactory = QueryFactory(QualityHolder(ScreenDensityBucket.HIGH), RuntimeEnvironment.getApplication())
        }

        val result = runBlocking { DiscoveryRepositoryImpl(discovery).fetchPage() }

        assertTrue(repository.sent.single() is PinotGamesSdkMenuPageQuery)
        assertEquals(DiscoveryPageResult.PageSuccess(page), result)
    }
}
