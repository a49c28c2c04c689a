/*
 * Each operation runs its repository call on ioDispatcher, then switches to mainDispatcher before
 * writing any LiveData, since setting a LiveData value off the main thread throws. Outcomes reach
 * the screen as Event values on navigateTo, while the loaded list stays in profiles. Both
 * dispatchers are constructor parameters with IO and Main as defaults.
 */
package com.netflix.mediaclient.ui.profiles_gate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserProfiles
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The profile gate: lists the account's profiles and switches to the one picked, asking for the
 * PIN of a locked profile and sending a profile without a gamer handle to handle creation.
 */
class ProfilesGateViewModel(
    private val repository: ProfilesGateRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : ViewModel() {

    /**
     * Carries each outcome the screen must act on: close, handle flow, loading, PIN dialog or
     * error.
     */
    val navigateTo = SingleLiveEvent<Event>()

    /** The account's profiles, once loaded. */
    val profiles = MutableLiveData<List<UserProfile>>()

    fun fetchProfilesList() {
        viewModelScope.launch(ioDispatcher) {
            val result = repository.getProfilesList()
            withContext(mainDispatcher) {
                // On failure the previous list stays in profiles and only an error event is sent.
                if (result.status.isSuccess()) {
                    profiles.value = result.profileList
                } else {
                    navigateTo.value = Event.ShowError(result.status)
                }
            }
        }
    }

    /** Refreshes the account's profiles from the server, then lists them again. */
    fun refreshProfilesList() {
        viewModelScope.launch(ioDispatcher) {
            val status = repository.refreshProfiles()
            withContext(mainDispatcher) {
                if (status.isSuccess()) {
                    // Success only means the server refresh finished; the refreshed list is read
                    // by a second fetch, which launches its own coroutine.
                    fetchProfilesList()
                } else {
                    navigateTo.value = Event.ShowError(status)
                }
            }
        }
    }

    /** A PIN-locked profile asks for its PIN first; any other is switched to at once. */
    fun selectProfile(profile: UserProfile) {
        // A locked profile is not switched here; the event hands it to the PIN dialog instead.
        if (profile.isProfilePinLocked) {
            navigateTo.value = Event.ShowPinDialog(profile)
            return
        }
        // Set synchronously before the launch, so the loading state shows before the network call
        // starts.
        navigateTo.value = Event.ShowLoading
        viewModelScope.launch(ioDispatcher) {
            val result = repository.selectProfile(profile.profileGuid, null)
            withContext(mainDispatcher) {
                // Falls back to the tapped profile when the result carries none, so the handle
                // check still has a profile to test.
                handleProfileSelectionResponse(result.status, result.profile ?: profile)
            }
        }
    }

    fun logout() {
        viewModelScope.launch(ioDispatcher) {
            val result = repository.logout()
            withContext(mainDispatcher) {
                navigateTo.value = if (result.status.isSuccess()) Event.Close else Event.ShowError(result.status)
            }
        }
    }

    private fun handleProfileSelectionResponse(status: Status, profile: UserProfile) {
        // An error takes precedence; only a successful switch checks whether the profile still
        // lacks a gamer handle.
        navigateTo.value = when {
            !status.isSuccess() -> Event.ShowError(status)
            UserProfiles.needsHandle(profile) -> Event.NavigateToHandleFlow
            else -> Event.Close
        }
    }

    sealed class Event {
        object Close : Event()
        object NavigateToHandleFlow : Event()
        object ShowLoading : Event()
        data class ShowPinDialog(val profile: UserProfile) : Event()
        data class ShowError(val status: Status) : Event()
    }
}
