package com.netflix.mediaclient.ui.auth

import activity.StatusConstants
import androidx.lifecycle.SavedStateHandle
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.api.SelectProfileResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The password sign-in screen's flow. */
@RunWith(RobolectricTestRunner::class)
class SdkAuthViewModelTest {

    private object SignedOutRepository : AuthRepository {
        override suspend fun getProfilesList() = ProfilesResult(StatusConstants.OK, emptyList(), null)
        override fun loggedInsStatusFlow(): Flow<Boolean> = emptyFlow()
        override suspend fun login(loginParams: LoginParams?): Status = StatusConstants.FAILURE
        override suspend fun refreshProfiles(): Status = StatusConstants.OK
        override suspend fun selectProfile(profileGuid: String?, pin: String?) = SelectProfileResult(StatusConstants.OK, null)
        override suspend fun fetchLoginConfig() = AuthRepository.FetchLoginConfigResult(StatusConstants.OK, null)
    }

    @Test
    fun signedOutPlayerIsSentToWelcomeThenLogin() {
        val model = SdkAuthViewModel(SignedOutRepository, SavedStateHandle())

        model.handleResponse(StatusConstants.OK, emptyList())
        ShadowLooper.idleMainLooper()
        assertEquals(SdkAuthViewModel.Event.NavigateTo(SdkAuthViewModel.AuthFlow.WELCOME), model.navigateTo.value)

        model.handleWelcomeCta()
        ShadowLooper.idleMainLooper()
        assertEquals(SdkAuthViewModel.Event.NavigateTo(SdkAuthViewModel.AuthFlow.LOGIN), model.navigateTo.value)
    }

    @Test
    fun failedLoginShowsTheErrorOnTheLoginForm() {
        val model = SdkAuthViewModel(SignedOutRepository, SavedStateHandle())

        model.handleLoginResponse(StatusConstants.FAILURE)
        ShadowLooper.idleMainLooper()

        assertEquals(
            SdkAuthViewModel.Event.ShowError(SdkAuthViewModel.AuthFlow.LOGIN, StatusConstants.FAILURE),
            model.navigateTo.value,
        )
    }
}
