package com.netflix.mediaclient.ui.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import autohandle.HandleAvailabilityResult
import autohandle.ResultStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.ValidateInputRejected
import com.netflix.cl.model.event.session.action.ValidateInput
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * State of the gamer-handle screen ([IdentityFragment]): the profile whose handle is created or
 * edited, availability checks of the typed handle, suggested handles and the final setting, each
 * answer reaching the fragment through [uiEvents].
 */
class IdentityViewModel(val repository: IdentityRepository) : ViewModel() {

    /** Whether the suggest-handle button can be pressed; null hides it. */
    enum class SuggestHandleState { ENABLED, DISABLED }

    /** Why a typed handle is refused before or after the availability check. */
    enum class HandleCheckError { HIDE_ERROR, INVALID_CHAR, MAX_COUNT_EXCEEDED, TOO_SHORT_COUNT, NOT_AVAILABLE }

    sealed class Event {
        data class HandleAvailabilityResult(val status: CheckHandleAvailabilityRequest.Result?) : Event()
        data class SetHandleResult(val status: SetHandleRequest.Result?) : Event()
    }

    /** Handle length bounds and allowed characters checked before asking the server. */
    val minLength: Int = MIN_HANDLE_LENGTH
    val maxLength: Int = MAX_HANDLE_LENGTH
    val regex: Regex = HANDLE_PATTERN

    /** Wait before the suggest-handle tooltip shows. */
    val suggestHandleTooltipDelay: Duration = 1.seconds

    private val _uiEvents = SingleLiveEvent<Event>()
    val uiEvents: LiveData<Event> get() = _uiEvents

    private val _profile = MutableLiveData<UserProfile?>()
    val profile: LiveData<UserProfile?> get() = _profile

    private val _suggestedHandle = MutableLiveData<String>()
    val suggestedHandle: LiveData<String> get() = _suggestedHandle

    val _showSuggestHandleTooltip = MutableLiveData<Boolean>()
    val showSuggestHandleTooltip: LiveData<Boolean> get() = _showSuggestHandleTooltip

    val _suggestHandleState = MutableLiveData<SuggestHandleState?>()
    val suggestHandleState: LiveData<SuggestHandleState?> get() = _suggestHandleState

    /** The handle typed when the fragment saved its state. */
    var editTextField: String? = null
        private set

    private var handleCheckJob: Job? = null
    private var suggestHandleJob: Job? = null
    private var tooltipJob: Job? = null
    private var validateInputAction: ValidateInput? = null
    private var validateInputSessionId: Long? = null

    fun fetchProfilesList() {
        repository.getProfilesList { _, _, activeProfile -> _profile.postValue(activeProfile) }
    }

    fun checkHandleAvailability(handle: String) {
        handleCheckJob?.cancel()
        handleCheckJob = viewModelScope.launch {
            startValidateInputCLSession()
            val result = repository.checkHandleAvailability(handle)
            endValidateInputCLSession(result)
            _uiEvents.value = Event.HandleAvailabilityResult(result)
        }
    }

    fun cancelHandleAvailabilityCheck() {
        handleCheckJob?.cancel()
        handleCheckJob = null
    }

    fun setHandle(handle: String, isCreatingHandle: Boolean) {
        viewModelScope.launch {
            val result = repository.setHandle(handle)
            _uiEvents.value = Event.SetHandleResult(result)
        }
    }

    /**
     * Fills the field with a suggested handle: the one fetched ahead of time when a new handle is
     * being created and the player did not ask, else a fresh one. The button stays disabled until
     * the server's retry time has passed.
     */
    fun suggestHandle(userInitiated: Boolean, isCreatingHandle: Boolean) {
        suggestHandleJob?.cancel()
        _suggestHandleState.value = SuggestHandleState.DISABLED
        suggestHandleJob = viewModelScope.launch {
            val result = if (!userInitiated && isCreatingHandle) {
                repository.usePrefetchedSuggestedHandle()
            } else {
                repository.fetchSuggestedHandle()
            }
            val handle = result.handle
            if (result.status == ResultStatus.SUCCESS && handle != null) {
                _suggestedHandle.value = handle
                suggestHandleDelayedEnable(result.retryMs > 0, result)
            } else {
                suggestHandleEnableAfterDelay()
            }
        }
    }

    fun enableSuggestHandle() {
        _suggestHandleState.value = SuggestHandleState.ENABLED
        showSuggestHandleTooltipIfNeeded()
    }

    fun cancelSuggestHandleJob() {
        suggestHandleJob?.cancel()
        suggestHandleJob = null
    }

    /** Shows the suggest-handle tooltip once, after [suggestHandleTooltipDelay], if the player has not seen it. */
    fun showSuggestHandleTooltipIfNeeded() {
        if (tooltipJob != null || !repository.shouldShowSuggestHandleTooltip()) return
        tooltipJob = viewModelScope.launch { showSuggestHandleTooltipAfterDelay() }
    }

    fun suggestHandleTooltipShown() {
        _showSuggestHandleTooltip.value = false
        repository.suggestHandleTooltipShown()
    }

    fun updateEditTextFieldForStateRestore(text: String) {
        editTextField = text
    }

    /** Alert fields carrying only [errorCode], for logging a handle refused on this device. */
    fun createAlertFieldsWithErrorCodeForCL(errorCode: String): AlertFields =
        AlertFields(null, null, errorCode, null, null)

    /** Opens the client-logging session of one handle validation. */
    fun startValidateInputCLSession() {
        validateInputSessionId?.let { Logger.cancelSession(it) }
        val action = ValidateInput(AppView.createPublicHandle, null, null, null, null)
        validateInputAction = action
        validateInputSessionId = Logger.startSession(action)
    }

    /** Ends the validation session: accepted when the handle is available, else rejected with the alert's code. */
    fun endValidateInputCLSession(status: CheckHandleAvailabilityRequest.Result) {
        val action = validateInputAction ?: return
        val id = validateInputSessionId
        validateInputAction = null
        validateInputSessionId = null
        if (status.availability == HandleAvailabilityResult.AVAILABLE) {
            Logger.endSession(id)
        } else {
            Logger.cancelSession(id)
            Logger.logEvent(ValidateInputRejected(action, status.alertFields?.errorCode ?: status.availability.name))
        }
    }

    private companion object {
        // The tree gives no handle rules; these bounds and characters are this screen's own.
        const val MIN_HANDLE_LENGTH = 3
        const val MAX_HANDLE_LENGTH = 16
        val HANDLE_PATTERN = Regex("^[\\p{L}\\p{N}_.-]+$")
    }
}
