/*
 * Drives the PIN step of choosing a profile. selectProfile sends the profile id and PIN to the
 * repository on the IO dispatcher, then switches to the main dispatcher and turns the result into
 * an Event posted on navigateTo. A successful result leads to handle creation when the returned
 * profile needs a handle, and to Close otherwise; a failure carries its Status inside ShowError.
 * cancelPinSelection posts Cancelled directly. Each companion fills its message fields through
 * ProfilePinViewModelFactory.decodeString when its class is first loaded.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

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
 * Both dispatchers can be replaced through the constructor; the defaults run the repository call
 * on IO and the event handling on Main.
 */
class ProfilePinViewModel(
    private val repository: IProfilePinRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : ViewModel() {

    /**
     * Carries every outcome of the PIN step to the observing screen.
     */
    val navigateTo = SingleLiveEvent<Event>()

    fun selectProfile(profileId: String, pin: String) {
        // Runs in viewModelScope, so the pending repository call is cancelled when this ViewModel
        // is cleared.
        viewModelScope.launch(ioDispatcher) {
            val result = repository.selectProfile(profileId, pin)
            // navigateTo is only written after switching to mainDispatcher, never from the IO
            // thread.
            withContext(mainDispatcher) {
                handleProfileSelectionResponse(result.status, result.profile)
            }
        }
    }

    private fun handleProfileSelectionResponse(status: Status, profile: UserProfile?) {
        if (status.isSuccess()) {
            // For example, success with a profile that UserProfiles.needsHandle accepts gives
            // NavigateToHandleCreationFlow, while success with a null profile gives Close.
            navigateTo.value = if (profile != null && UserProfiles.needsHandle(profile)) Event.NavigateToHandleCreationFlow else Event.Close
        } else {
            // Any non-success status is passed through unchanged so the screen can present it.
            navigateTo.value = Event.ShowError(status)
        }
    }

    fun cancelPinSelection() {
        // Set on the caller's thread with no repository call.
        navigateTo.value = ProfilePinViewModel.Event.Cancelled
    }

    sealed class Event {
        data class ShowError(val status: Status) : Event() {
            companion object {

                private var statusNullMessage: String = ""
                private var toStringPrefix: String = ""

                @JvmStatic
                fun initStrings(isInitialized: Boolean) {
                    if (isInitialized) {
                        initStrings(false)
                    }
                    statusNullMessage = ProfilePinViewModelFactory.decodeString("")
                    toStringPrefix = ProfilePinViewModelFactory.decodeString("")
                }

                init {
                    initStrings(false)
                }
            }

            /**
             * Output is the decoded prefix, the status's own text and a closing parenthesis.
             */
            override fun toString(): String {
                return "$toStringPrefix$status)"
            }
        }

        object NavigateToHandleCreationFlow : Event()
        object Close : Event()
        object Loading : Event()
        object Cancelled : Event()
    }

    companion object {

        private var firstParamNullMessage: String = ""
        private var mainDispatcherNullMessage: String = ""
        private var ioDispatcherNullMessage: String = ""
        private var repositoryNullMessage: String = ""
        private var secondParamNullMessage: String = ""

        @JvmStatic
        fun initStrings(isInitialized: Boolean) {
            if (isInitialized) {
                initStrings(false)
            }
            firstParamNullMessage = ProfilePinViewModelFactory.decodeString("")
            secondParamNullMessage = ProfilePinViewModelFactory.decodeString("")
            repositoryNullMessage = ProfilePinViewModelFactory.decodeString("")
            mainDispatcherNullMessage = ProfilePinViewModelFactory.decodeString("")
            ioDispatcherNullMessage = ProfilePinViewModelFactory.decodeString("")
        }

        init {
            initStrings(false)
        }
    }
}
