package com.netflix.mediaclient.ui.identity

import activity.StatusConstants
import app.syrelix.SuggestResult
import autohandle.HandleAvailabilityResult
import autohandle.ResultStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Creating a gamer handle on the identity screen. */
@RunWith(RobolectricTestRunner::class)
class IdentityViewModelTest {

    private class FakeRepository(
        private val availability: HandleAvailabilityResult,
        private val suggestion: SuggestResult = SuggestResult(ResultStatus.FAILED),
    ) : IdentityRepository {
        val handlesSet = ArrayList<String>()
        override suspend fun checkHandleAvailability(handle: String) =
            CheckHandleAvailabilityRequest.Result(availability, null)
        override suspend fun fetchSuggestedHandle() = suggestion
        override fun getProfilesList(callback: (status: Status, profiles: List<UserProfile>, activeProfile: UserProfile?) -> Unit) =
            callback(StatusConstants.OK, emptyList(), null)
        override suspend fun setHandle(handle: String): SetHandleRequest.Result {
            handlesSet.add(handle)
            return SetHandleRequest.Result(HandleAvailabilityResult.SUCCESS, null, null)
        }
        override fun shouldShowSuggestHandleTooltip() = false
        override fun suggestHandleTooltipShown() {}
        override suspend fun usePrefetchedSuggestedHandle() = suggestion
    }

    @Test
    fun checkThenSetHandleReportsEachAnswer() {
        val repository = FakeRepository(HandleAvailabilityResult.AVAILABLE)
        val viewModel = IdentityViewModel(repository)
        val events = ArrayList<IdentityViewModel.Event>()
        viewModel.uiEvents.observeForever { events.add(it) }

        viewModel.checkHandleAvailability("player_one")
        viewModel.setHandle("player_one", true)
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("player_one"), repository.handlesSet)
        assertEquals(
            HandleAvailabilityResult.AVAILABLE,
            (events[0] as IdentityViewModel.Event.HandleAvailabilityResult).status?.availability,
        )
        assertEquals(
            HandleAvailabilityResult.SUCCESS,
            (events[1] as IdentityViewModel.Event.SetHandleResult).status?.availability,
        )
    }

    @Test
    fun failedSuggestionLeavesTheFieldAndDisablesTheButton() {
        val viewModel = IdentityViewModel(FakeRepository(HandleAvailabilityResult.AVAILABLE))

        viewModel.suggestHandle(userInitiated = true, isCreatingHandle = true)

        assertEquals(null, viewModel.suggestedHandle.value)
        assertEquals(IdentityViewModel.SuggestHandleState.DISABLED, viewModel.suggestHandleState.value)
    }
}
