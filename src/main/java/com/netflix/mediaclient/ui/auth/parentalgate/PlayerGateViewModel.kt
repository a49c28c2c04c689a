/*
 * Drives the birth-year parental gate dialog: it checks typed years against the config's age gate,
 * counts failed attempts and emits dismiss events. viewState carries the threshold, the typed
 * text, the validation state and the failure count, and uiEvent carries OnDismiss. updateBirthYear
 * runs on each input change. Once the text reaches four characters it either calls
 * onBirthYearValidated or, when attempts run out, onDismiss. Both notify the Listener and record
 * the completionReason and dismissed values that endNavigationLevel later reports to playerGateCl.
 * Factory builds the model with appView and location read from an arguments bundle.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PlayerGateViewModel(
    playerGateConfig: PlayerGateConfig,
    private val playerGateCl: PlayerGateCl,
    private val appView: AppView? = null,
    private val gateLocation: PlayerGateLocation? = null,
    private val listener: Listener? = null,
) : ViewModel() {

    val birthYearValidator: BirthYearValidator =
        BirthYearValidator(
            playerGateConfig.ageGate
        )

    private val _uiEvent = MutableLiveData<Event>()
    /**
     * Starts from the config threshold with an empty birth year. remainingAttempts is read from
     * this state after each failed attempt.
     */
    private val _viewState =
        MutableStateFlow(PlayerGateViewState(playerGateConfig.threshold, ""))

    val uiEvent: LiveData<Event>
        get() = _uiEvent
    val viewState: StateFlow<PlayerGateViewState>
        get() = _viewState.asStateFlow()

    /**
     * Set only by onDismiss, so a successful validation ends the navigation level with this still
     * false.
     */
    private var dismissed: Boolean = false

    /**
     * Keeps its Cancelled default if neither completion path runs before endNavigationLevel.
     */
    private var completionReason = RenderCompletionReason.Cancelled
    fun startNavigationLevel(activity: FragmentActivity) {
        playerGateCl.startNavigationLevel(
            activity,
            appView,
            gateLocation
        )
    }

    fun endNavigationLevel(activity: FragmentActivity) {
        playerGateCl.endNavigationLevel(
            activity,
            appView,
            completionReason,
            dismissed
        )
    }

    fun onBirthYearValidated(birthYear: Int) {
        completionReason = RenderCompletionReason.Success
        listener?.onBirthYearValidated(birthYear)
        _uiEvent.value = Event.OnDismiss(true)
    }

    /**
     * Also called internally when attempts run out, which uses the default Cancelled reason.
     */
    fun onDismiss(reason: RenderCompletionReason = RenderCompletionReason.Cancelled) {
        completionReason = reason
        dismissed = true
        listener?.onDialogCancelled()
        _uiEvent.value = Event.OnDismiss(false)
    }

    /**
     * errorText comes from the caller and is shown only when a four-or-more-character year fails
     * validation.
     */
    fun updateBirthYear(value: String, errorText: String) {
        when {
            // An empty field keeps whatever validation state was shown before.
            value.isEmpty() -> {
                _viewState.value =
                    _viewState.value.copy(birthYear = value)
            }

            // Fewer than four characters resets validation to Valid, so an earlier error clears
            // while the user retypes.
            value.length < 4 -> {
                _viewState.value = _viewState.value.copy(
                    birthYear = value,
                    validation = HawkinsInputPinCodeValidation.Valid
                )
            }

            // Only the length is checked here, so "12345" also lands in this branch. Text that
            // does not parse, such as "19x5", is validated as year 0.
            value.length >= 4 -> {

                _viewState.value =
                    _viewState.value.copy(birthYear = value)

                val birthYear = value.toIntOrNull() ?: 0

                when (birthYearValidator.validate(birthYear)) {
                    BirthYearValidator.Result.Invalid.FutureYear,
                    BirthYearValidator.Result.Invalid.TooOld,
                    BirthYearValidator.Result.Invalid.TooYoung -> {
                        // The failure count is incremented before logging, so the first wrong year
                        // logs attemptCount 1.
                        _viewState.value = _viewState.value.copy(
                            validation = HawkinsInputPinCodeValidation.Invalid(errorText),
                            failedAttempts = _viewState.value.failedAttempts + 1
                        )
                        playerGateCl.logSubmitBirthdate(
                            isSuccess = false,
                            location = gateLocation,
                            attemptCount = viewState.value.failedAttempts
                        )

                        // Read after the increment. Once no attempts remain, the gate closes as
                        // cancelled and the listener receives onDialogCancelled.
                        if (viewState.value.remainingAttempts < 1) {
                            onDismiss()
                        }
                    }

                    BirthYearValidator.Result.Valid -> {


                        // Clears any earlier error message before the dialog closes.
                        _viewState.value =
                            _viewState.value.copy(
                                validation = HawkinsInputPinCodeValidation.Incomplete("")
                            )

                        // On success, attemptCount is the number of failures that came before.
                        playerGateCl.logSubmitBirthdate(
                            isSuccess = true,
                            location = gateLocation,
                            attemptCount = viewState.value.failedAttempts
                        )

                        onBirthYearValidated(birthYear)
                    }
                }
            }
        }
    }


    sealed interface Event {

        data class OnDismiss(val isSuccess: Boolean) : Event {

            /**
             * Builds the text from a decodeString prefix, the isSuccess flag and a closing
             * parenthesis.
             */
            override fun toString() = buildString {
                append(PlayerGateDialog.decodeString(""))
                append(isSuccess)
                append(')')
            }
        }
    }

    interface Listener {
        fun onBirthYearValidated(birthYear: Int)

        fun onDialogCancelled()
    }

    /**
     * Whatever modelClass is requested, this builds a PlayerGateViewModel and casts it to T.
     */
    class Factory(
        private val playerGateCl: PlayerGateCl,
        private val argument: Bundle?,
        playerGateConfig: PlayerGateConfig,
        private val listener: Listener? = null,
    ) : ViewModelProvider.Factory {

        private val config = playerGateConfig

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            modelClass: Class<T>
        ): T {
            // API 33 and later use the typed getSerializable, while older versions cast the
            // untyped value. In both cases a missing bundle, missing key or mismatched type gives
            // null.
            val appView: AppView? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                argument?.getSerializable(PlayerGateDialog.decodeString(""), AppView::class.java)
            } else {
                argument?.getSerializable(PlayerGateDialog.decodeString("")) as? AppView
            }

            val gateLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                argument?.getSerializable(PlayerGateDialog.decodeString(""), PlayerGateLocation::class.java)
            } else {
                argument?.getSerializable(PlayerGateDialog.decodeString("")) as? PlayerGateLocation
            }

            return PlayerGateViewModel(
                config,
                playerGateCl,
                appView,
                gateLocation,
                listener
            ) as T
        }
    }
}
