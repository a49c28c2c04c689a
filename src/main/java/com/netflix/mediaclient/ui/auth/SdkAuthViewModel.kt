package com.netflix.mediaclient.ui.auth

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ngp.Country
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Drives the sign-in screen (SdkAuthActivity and its dialogs): which step is shown ([AuthFlow]),
 * the password login, and the end of the flow. The current step is kept in [authFlows] (the saved
 * state) so that it survives the activity being recreated.
 */
class SdkAuthViewModel(
    private val repository: AuthRepository,
    handle: SavedStateHandle,
) : ViewModel() {

    /** The steps of the sign-in flow. */
    enum class AuthFlow {
        WELCOME,
        LOGIN,
        PRIVACY,
        PROFILES_GATE,
    }

    /** What the screen is told to do. */
    sealed class Event {
        data class NavigateTo(val destination: AuthFlow) : Event()
        data class ShowError(val destination: AuthFlow, val status: Status?) : Event()
        object FinishWithSuccess : Event()
    }

    /** Saved state; holds the current [AuthFlow] under the auth-flow key. */
    val authFlows: SavedStateHandle = handle

    /** Set once the flow has ended, so that no later event restarts it. */
    val isFinishing = AtomicBoolean(false)

    /** The screen's events. The flow's end is posted to the same stream (see [finishEvent]). */
    val navigateTo = SingleLiveEvent<Event>()

    /** Where the end of the flow is posted: the one event stream the screen observes. */
    val finishEvent: SingleLiveEvent<Event> get() = navigateTo

    /** Countries offered for phone sign-in, from the login configuration. */
    val countriesLiveData = MutableLiveData<List<Country>>()

    val countries: LiveData<List<Country>> get() = countriesLiveData

    /** The country picked for phone sign-in. */
    val currentCountryCode = MutableLiveData<PhoneCode?>()

    private var profileGateRequested = false

    /**
     * Starts the flow: follows the sign-in state, loads the login configuration and the profiles,
     * then shows the welcome step to a signed-out player, the profile gate when it was asked for,
     * or ends the flow for a signed-in one.
     */
    fun populateAuthFlowStatus(context: Context, profileGateRequested: Boolean) {
        this.profileGateRequested = profileGateRequested
        viewModelScope.launch {
            repository.loggedInsStatusFlow().collect(AuthStateCollector(this@SdkAuthViewModel))
        }
        viewModelScope.launch {
            FetchLoginConfigBlock(repository.fetchLoginConfig(), this@SdkAuthViewModel).execute()
        }
        viewModelScope.launch {
            FetchProfilesListBlock(this@SdkAuthViewModel, repository.getProfilesList()).execute()
        }
    }

    /** Loads the login configuration again; its countries fill [countries]. */
    fun fetchLoginConfig() {
        viewModelScope.launch {
            FetchLoginConfigBlock(repository.fetchLoginConfig(), this@SdkAuthViewModel).execute()
        }
    }

    /** The country picked in the country selector becomes the one used for phone sign-in. */
    fun handleCountryCodeSelected(phoneCode: PhoneCode) {
        currentCountryCode.postValue(phoneCode)
    }

    fun getCurrentAppLocale(context: Context): Locale = context.resources.configuration.locales[0]

    /** The welcome step's call to action leads to the login form. */
    fun handleWelcomeCta() = navigate(AuthFlow.LOGIN)

    /** The privacy link is opened behind the player gate. */
    fun handlePrivacy() = navigate(AuthFlow.PRIVACY)

    /** Signs in with [email] and [password], with the reCAPTCHA token when one was obtained. */
    fun login(email: String, password: String, recaptchaResult: RecaptchaManager.RecaptchaResponse?) {
        val params = LoginParams(
            email = email,
            password = password,
            mslToken = null,
            secondaryToken = recaptchaResult?.token,
            rememberMe = true,
            loginType = 0,
            countryCode = currentCountryCode.value?.id,
            pinCode = null,
            options = null,
        )
        viewModelScope.launch {
            LoginBlock(this@SdkAuthViewModel, repository.login(params)).execute()
        }
    }

    /** A failed login is shown on the login form; a successful one ends the flow through [AuthStateCollector]. */
    fun handleLoginResponse(status: Status) {
        if (!status.isSuccess()) {
            navigateTo.postValue(Event.ShowError(AuthFlow.LOGIN, status))
        }
    }

    /** The profiles were loaded: an account with profiles is signed in. */
    fun handleResponse(status: Status, profiles: List<UserProfile>?) {
        when {
            !status.isSuccess() || profiles.isNullOrEmpty() -> navigate(AuthFlow.WELCOME)
            profileGateRequested -> navigate(AuthFlow.PROFILES_GATE)
            else -> finish()
        }
    }

    fun handleRefreshProfilesResponse(status: Status) {
        if (!status.isSuccess()) {
            navigateTo.postValue(Event.ShowError(AuthFlow.PROFILES_GATE, status))
        }
    }

    fun handleProfileSelectionResponse(status: Status, profile: UserProfile?) {
        if (status.isSuccess() && profile != null) {
            finish()
        } else {
            navigateTo.postValue(Event.ShowError(AuthFlow.PROFILES_GATE, status))
        }
    }

    private fun navigate(flow: AuthFlow) {
        authFlows[authFlowKey] = flow
        navigateTo.postValue(Event.NavigateTo(flow))
    }

    private fun finish() {
        if (isFinishing.compareAndSet(false, true)) {
            finishEvent.postValue(Event.FinishWithSuccess)
        }
    }

    companion object {
        private val authFlowKey = SdkAuthViewModelFactory.decryptString("")
    }
}
