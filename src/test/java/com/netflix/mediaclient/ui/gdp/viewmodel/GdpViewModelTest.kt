package com.netflix.mediaclient.ui.gdp.viewmodel

import android.os.Looper
import app.discovery.DiscoveryRepositoryImpl
import app.discovery.DiscoveryUiAgentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 52: the game details page loads through the discovery repository and shows its failure when it can't. */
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
}
