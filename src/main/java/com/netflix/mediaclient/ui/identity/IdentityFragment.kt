/*
 * Runs the screen where a player creates or edits a public game handle. onCreateView binds the
 * views by hand, gets an activity-scoped IdentityViewModel and observes its profile, UI events,
 * suggested handle, tooltip flag and suggest-button state, while the companion helpers receive the
 * fragment explicitly and work on its fields. Each edit of the input goes through
 * checkHandleAvailability, which rejects bad length or characters locally and otherwise asks the
 * view model, whose result event returns through handleViewEvent to style the field and enable or
 * disable submit. Submitting calls setHandle, and handleSetHandleResult either finishes the
 * activity with RESULT_OK or shows an error dialog and logs the failure.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.netflix.android.widgetry.utils.compose.ComposeViewOverlayManager
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.identity.interstitial.InterstitialDialogFragment
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltip
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.IdentityFragmentBinding
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import app.errorreporting.AccessEventLoggerImpl
import app.errorreporting.ErrorReporter
import autohandle.HandleAvailabilityResult
import app.navigation.level.endRenderNavigation
import activity.StatusConstants
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the UI state of the handle screen; binding and viewModel are lateinit and set in
 * onCreateView, so every method touching them must run after the view is created.
 */
class IdentityFragment : NetflixFragment() {

    /**
     * Delayed job that shows the loading spinner if an availability check has not answered within
     * timeout; it is cancelled when a result event arrives or a newer check starts.
     */
    private var handleCheckJob: Job? = null
    private lateinit var binding: IdentityFragmentBinding
    private lateinit var viewModel: IdentityViewModel
    private lateinit var overlayManager: ComposeViewOverlayManager
    /**
     * True when the loaded profile had no handle, which selects the creation texts, the analytics
     * view of the learn-more event and the mode flag passed to setHandle and suggestHandle.
     */
    private var isCreatingHandle = false
    private var userProfile: UserProfile? = null
    /**
     * Set only by handleCheckJob once a check has waited past timeout; onNetworkChange uses it to
     * decide whether the current text must be checked again.
     */
    private var needsRevalidation = false
    /**
     * False when the fragment is restored from saved state, so the profile's handle is written
     * into the input only on a fresh launch and does not overwrite restored text.
     */
    private var isFirstLaunch = true

    /**
     * With this one-second delay, a check answered in 300 ms never shows the spinner, while one
     * taking 1.5 s shows it from the one-second mark until the result arrives.
     */
    private val timeout = 1.toDuration(DurationUnit.SECONDS)
    private val analytics = AccessEventLoggerImpl()
    private val errorReporter = ErrorReporter(analytics)

    companion object {
        const val TAG = ""

        fun newInstance() = IdentityFragment()

        // Maps the view model's suggest state onto the button: ENABLED shows and enables it,
        // DISABLED shows it greyed out, and null or any other value hides it.
        private fun updateSuggestButton(
            button: AppCompatImageButton,
            state: IdentityViewModel.SuggestHandleState?
        ) = when (state) {
            IdentityViewModel.SuggestHandleState.ENABLED -> {
                button.isEnabled = true
                button.isVisible = true
            }
            IdentityViewModel.SuggestHandleState.DISABLED -> {
                button.isEnabled = false
                button.isVisible = true
            }
            else -> {
                button.isEnabled = false
                button.isVisible = false
            }
        }

        // Applies a profile emitted by the view model; the input text, hint padding, creation flag
        // and first suggestion are set only on a first launch, while button label, title and
        // description are refreshed on every emission.
        private fun applyProfile(fragment: IdentityFragment, profile: UserProfile?) {
            fragment.userProfile = profile
            profile?.let { it ->
                if (fragment.isFirstLaunch) {
                    // Prefills the current handle; for a profile without one the field is empty,
                    // and setting the text also triggers the watcher added below only if it was
                    // already attached by an earlier emission.
                    fragment.binding.handleInputField.setText(it.fullHandle)
                    fragment.updateHintPadding(it.fullHandle.isNullOrEmpty(), false)
                    fragment.isCreatingHandle = it.fullHandle.isNullOrEmpty()
                    // A new player gets a handle suggested at once, while an existing handle is
                    // kept and only the suggest button is enabled.
                    if (fragment.isCreatingHandle) {
                        fragment.viewModel.suggestHandle(false, true)
                    } else {
                        fragment.viewModel.enableSuggestHandle()
                    }
                }
                fragment.binding.handleCreationButton.text = fragment.getText(
                    if (it.fullHandle.isNullOrEmpty())
                        R.string.handle_creation_button_text
                    else
                        R.string.manage_handle_save_button
                )
                val titleText =
                    if (it.fullHandle.isNullOrEmpty())
                        fragment.getText(R.string.create_game_handle_title)
                    else
                        fragment.getText(R.string.manage_game_handle_title)
                fragment.binding.handleTitle.contentDescription = titleText
                fragment.binding.handleTitle.text = titleText
            }
            // Unlike the block above, this runs for a null profile too, falling back to the
            // creation text and an empty profile name; the string is parsed as HTML so markup in
            // the resource renders.
            fragment.binding.handleDesc.text = Html.fromHtml(
                fragment.getString(
                    if (fragment.userProfile?.fullHandle.isNullOrEmpty()) {
                        R.string.handle_creation_description_text
                    } else {
                        R.string.handle_management_description_text
                    },
                    fragment.userProfile?.profileName ?: ""
                ),
                Html.FROM_HTML_MODE_LEGACY
            )
            // Every change to the input text, typed or set by code, is routed into
            // checkHandleAvailability.
            fragment.binding.handleInputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    fragment.checkHandleAvailability(s.toString())
                }
            })
            fragment.bindFocusListener()
            fragment.bindLearnMoreButton(
                fragment.userProfile?.avatarUrl,
                fragment.userProfile?.profileName
            )
        }

        // Dispatches view-model events: an availability result cancels the pending spinner job and
        // styles the field, a set-handle result goes to handleSetHandleResult, and other events
        // are ignored.
        private fun handleViewEvent(fragment: IdentityFragment, event: IdentityViewModel.Event) {
            when (event) {
                is IdentityViewModel.Event.HandleAvailabilityResult -> {
                    fragment.handleCheckJob?.cancel()
                    // A null status leaves the field as it is apart from the cancelled spinner
                    // job.
                    event.status?.run {
                        if (availability != HandleAvailabilityResult.AVAILABLE) {
                            val error = when (availability) {
                                // Network and server failures map to HIDE_ERROR, which keeps the
                                // field unstyled and submit enabled, so a flaky check does not
                                // block the player; a validation error maps to INVALID_CHAR and
                                // every other non-available value to NOT_AVAILABLE.
                                HandleAvailabilityResult.NETWORK_ERROR, HandleAvailabilityResult.FAILED, HandleAvailabilityResult.UNKNOWN -> IdentityViewModel.HandleCheckError.HIDE_ERROR
                                HandleAvailabilityResult.VALIDATION_ERROR -> IdentityViewModel.HandleCheckError.INVALID_CHAR
                                else -> IdentityViewModel.HandleCheckError.NOT_AVAILABLE
                            }
                            fragment.showHandleCheckError(this, error)
                        } else {
                            fragment.showHandleAvailable()
                        }
                    }
                }
                is IdentityViewModel.Event.SetHandleResult -> fragment.handleSetHandleResult(event.status)
                else -> {}
            }
        }

        // Shows the suggest tooltip only when the flag is exactly true; any exception while
        // anchoring it is reported under the identity error type and swallowed so the screen keeps
        // working.
        private fun maybeShowSuggestTooltip(fragment: IdentityFragment, needsToShow: Boolean?) {
            try {
                if (needsToShow == true) {
                    val anchor = fragment.binding.suggestHandleButton ?: return
                    // A tooltip needs the anchor's measured position, so before the first layout
                    // the fragment waits for a global layout pass and removes the listener at once
                    // so the tooltip is shown a single time.
                    if (anchor.isLaidOut) {
                        fragment.showSuggestTooltip(anchor)
                    } else {
                        anchor.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                fragment.showSuggestTooltip(anchor)
                            }
                        })
                    }
                }
            } catch (e: Exception) {
                fragment.errorReporter.reportError(
                    ErrorType.identity,
                    IdentityRepositoryImpl.decode("") + e.message,
                    StatusConstants.genericError,
                    false
                )
            }
        }

        // Writes a non-empty suggested handle into the input, which in turn fires the text watcher
        // and so runs an availability check on the suggestion.
        private fun onHandleTextChanged(fragment: IdentityFragment, it: String) {
            if (it.isNotEmpty()) {
                fragment.binding.handleInputField.setText(it)
                fragment.updateHintPadding(
                    it.isEmpty(),
                    fragment.binding.handleInputField.hasFocus()
                )
            }
        }

        // Logs a learn-more selection, tagged as create or edit depending on isCreatingHandle,
        // then opens the interstitial dialog if the host is a FragmentActivity; otherwise only the
        // event is logged.
        private fun showLearnMoreDialog(
            fragment: IdentityFragment,
            mainText: String?,
            sideText: String?,
            view: View
        ) {
            Selected(
                AppView.learnMoreButton,
                if (fragment.isCreatingHandle) {
                    AppView.createPublicHandle
                } else {
                    AppView.editPublicHandle
                },
                CommandValue.LearnMoreCommand,
                null,
            ).also { event ->
                Logger.INSTANCE.logEvent(event)
            }
            (fragment.activity as? FragmentActivity)
                ?.let { activity ->
                    InterstitialDialogFragment.newInstance(mainText, sideText)
                        .show(activity.supportFragmentManager, IdentityRepositoryImpl.decode(""))
                }
        }

        // With a connection, sends the typed handle and swaps the button label for the progress
        // indicator; without one, feeds a synthetic NETWORK_ERROR result to handleSetHandleResult
        // so the same no-network dialog and report path is used.
        private fun onSubmitClicked(fragment: IdentityFragment, view: View) {
            val hasNetwork = ConnectivityUtils.isConnected(fragment.activity)
            if (hasNetwork) {
                fragment.viewModel.setHandle(fragment.binding.handleInputField.text.toString(), fragment.isCreatingHandle)
                fragment.binding.handleCreationButton.isEnabled = false
                fragment.binding.loadingIndicator.visibility = View.VISIBLE
                // Scaling the label to zero width hides its text while the spinner is shown;
                // handleSetHandleResult restores it to 1.
                fragment.binding.handleCreationButton.textScaleX = 0f
            } else {
                fragment.handleSetHandleResult(
                    SetHandleRequest.Result(
                        availability = HandleAvailabilityResult.NETWORK_ERROR,
                        handle = null,
                        alertFields = null
                    )
                )
            }
        }

        // The first argument marks the suggestion as requested by the user, in contrast to the
        // automatic request made in applyProfile.
        private fun onSuggestClicked(fragment: IdentityFragment, view: View) {
            fragment.viewModel.suggestHandle(true, fragment.isCreatingHandle)
        }

        // Recomputes hint padding from whether the field is empty and whether it now has focus; a
        // null text counts as not empty.
        private fun onHandleFocusChanged(fragment: IdentityFragment, view: View, hasFocus: Boolean) {
            val handleText = fragment.binding.handleInputField.text
            fragment.updateHintPadding(
                handleText != null && handleText.isEmpty(),
                hasFocus
            )
        }

        private fun navigateBack(fragment: IdentityFragment, view: View) {
            fragment.activity?.onBackPressed()
        }

        // Tells the view model the tooltip was displayed; the callback's boolean argument is not
        // used.
        private fun markTooltipShown(fragment: IdentityFragment, ignored: Boolean) {
            fragment.viewModel.suggestHandleTooltipShown()
        }

        private fun doNothing() {}
        private fun ignoreDialogResult() {}
    }

    private fun bindFocusListener() {
        // Focus changes re-run the hint padding so the floating hint has room above the text when
        // focused.
        binding.handleInputField.setOnFocusChangeListener { view, hasFocus ->
            onHandleFocusChanged(this, view, hasFocus)
        }
    }

    /**
     * Shows the suggest tooltip above the anchor in the light theme with a 4 dp corner radius;
     * once it appears, markTooltipShown informs the view model.
     */
    private fun showSuggestTooltip(anchor: View) {
        overlayManager.showTooltip(
            anchor = anchor,
            style = HawkinsTooltip.Style(
                theme = Theme.Light,
                cornerRadius = 4.dp,
                maxWidth = 0.dp,
                longDescriptionMinWidth = 0.dp,
                position = HawkinsTooltip.Position.Top,
                offset = 0.dp,
                sideMargin = 0.dp
            ),
            onTooltipShown = { markTooltipShown(this, it) },
            content = lambda1
        )
    }

    /**
     * Builds a server-driven error dialog, preferring the alert's localized title, message and
     * dismiss label and falling back to local strings; nothing is shown unless the host is a
     * NetflixActivity.
     */
    private fun showErrorDialog(alertFields: AlertFields?) {
        if (activity is NetflixActivity) {
            var message = alertFields?.message?.localizedStringFields?.value ?: getString(R.string.handle_error_dialog_message_generic)
            val statusCodeValue = alertFields?.errorCode?.toInt()
            // Only the three known error codes get a status code; for example "-201" becomes
            // HANDLE_REJECTED and its text is appended to the message, while a null or other code
            // leaves the message as it is.
            val statusCode = when (statusCodeValue) {
                -200 -> StatusCode.HANDLE_INVALID
                -201 -> StatusCode.HANDLE_REJECTED
                -202 -> StatusCode.HANDLE_UNAVAILABLE
                else -> null
            }
            if (statusCode != null) {
                message += StringUtils.systemProperty + getString(R.string.error_code, statusCode.toString())
            }
            (activity as NetflixActivity).displayServiceAgentDialog(
                alertFields?.title?.localizedStringFields?.value ?: getString(R.string.handle_error_dialog_title),
                message,
                alertFields?.dismissAction?.label?.localizedStringFields?.value ?: getString(R.string.label_ok),
                { doNothing() },
                true
            )
        }
    }

    /**
     * Shows a check failure under the field, preferring the server's localized message over the
     * local text chosen from the error kind; the length messages are formatted with the view
     * model's limits.
     */
    private fun showHandleCheckError(status: CheckHandleAvailabilityRequest.Result, error: IdentityViewModel.HandleCheckError) {
        val message = status.alertFields?.message?.localizedStringFields?.value ?: when (error) {
            IdentityViewModel.HandleCheckError.INVALID_CHAR -> getString(R.string.handle_error_invalid_character)
            IdentityViewModel.HandleCheckError.MAX_COUNT_EXCEEDED -> getString(R.string.handle_error_dialog_message_long, viewModel.maxLength)
            IdentityViewModel.HandleCheckError.TOO_SHORT_COUNT -> getString(R.string.handle_error_dialog_message_short, viewModel.minLength)
            IdentityViewModel.HandleCheckError.HIDE_ERROR -> ""
            else -> getString(R.string.handle_error_not_available)
        }
        showHandleMessage(message, true)
        // Every error kind except HIDE_ERROR applies the red border and text colour and disables
        // submit; HIDE_ERROR shows a blank message in error mode but keeps submit enabled.
        if (error != IdentityViewModel.HandleCheckError.HIDE_ERROR) {
            binding.handleEntryContainer.setBackgroundResource(R.drawable.handle_input_error_background)
            binding.handleHelperText.setTextColor(resources.getColor(R.color.handle_input_text_border_error, null))
            binding.handleCreationButton.isEnabled = false
        } else {
            binding.handleCreationButton.isEnabled = true
        }
        // loadingView is nullable because its view is optional in the layout, so the spinner is
        // hidden only if present.
        binding.loadingView?.visibility = View.GONE
    }

    /**
     * Restores the submit button and hides the progress indicator first, so the button is usable
     * again for every outcome, including a null result.
     */
    private fun handleSetHandleResult(result: SetHandleRequest.Result?) {
        binding.handleCreationButton.isEnabled = true
        binding.loadingIndicator.visibility = View.GONE
        binding.handleCreationButton.textScaleX = 1f
        result?.run {
            when (result.availability) {
                // A successful save returns RESULT_OK with an empty intent and closes the host
                // activity.
                HandleAvailabilityResult.SUCCESS -> {
                    val intent = Intent()
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
                // No connection shows the no-network dialog and reports a network error with the
                // noNetwork status.
                HandleAvailabilityResult.NETWORK_ERROR -> getString(R.string.error_no_network_title).let {
                    showServiceErrorDialog(
                        dialogTitle = it,
                        dialogDescription = getString(R.string.error_no_network_message)
                    )
                    errorReporter.reportError(
                        ErrorType.network,
                        IdentityRepositoryImpl.decode(""),
                        StatusConstants.noNetwork,
                        true
                    )
                }
                // FAILED and UNKNOWN share the generic failure dialog and are reported with the
                // loginFailure status.
                HandleAvailabilityResult.FAILED, HandleAvailabilityResult.UNKNOWN -> getString(R.string.error_login_failure_unknown_title).let {
                    showServiceErrorDialog(
                        dialogTitle = it,
                        dialogDescription = getString(R.string.error_login_failure_unknown_message)
                    )
                    errorReporter.reportError(
                        ErrorType.network,
                        IdentityRepositoryImpl.decode(""),
                        StatusConstants.loginFailure,
                        true
                    )
                }
                else -> {
                    showErrorDialog(alertFields)
                    val errorMessage = IdentityRepositoryImpl.decode("")
                    val errorCode = alertFields?.errorCode ?: (-1).toString()
                    Logger.INSTANCE.logEvent(
                        ErrorOccurred(
                            null,
                            ErrorType.network,
                            ErrorDetails(errorCode, errorCode, true, null, arrayOf(errorMessage)),
                            NetflixPlatformProvider.getGamePlaySessionId()
                        )
                    )
                }
            }
        }
    }

    /**
     * Validates the current input and decides whether a network check is needed; it first updates
     * the character counter and cancels any running suggestion and availability check so a stale
     * answer cannot override the newest text.
     */
    fun checkHandleAvailability(fullHandleChange: String) {
        binding.handleTextCounter.text = getString(R.string.handle_character_counter, fullHandleChange.length.toString())
        viewModel.cancelSuggestHandleJob()
        viewModel.cancelHandleAvailabilityCheck()
        // With, for example, minLength 3 and maxLength 16, an empty field resets the status, "ab"
        // reports TOO_SHORT_COUNT, 17 or more characters report MAX_COUNT_EXCEEDED, and a 3 to 16
        // character text falls through to the pattern and availability checks.
        when (fullHandleChange.length) {
            0 -> {
                viewModel.cancelHandleAvailabilityCheck()
                resetHandleStatus()
            }
            in 1..viewModel.minLength - 1 -> {
                viewModel.startValidateInputCLSession()
                val status = CheckHandleAvailabilityRequest.Result(
                    HandleAvailabilityResult.VALIDATION_ERROR,
                    viewModel.createAlertFieldsWithErrorCodeForCL((-200).toString())
                )
                showHandleCheckError(status, IdentityViewModel.HandleCheckError.TOO_SHORT_COUNT)
                viewModel.endValidateInputCLSession(status)
            }
            in viewModel.maxLength + 1..Int.MAX_VALUE -> {
                val status = CheckHandleAvailabilityRequest.Result(
                    HandleAvailabilityResult.VALIDATION_ERROR,
                    viewModel.createAlertFieldsWithErrorCodeForCL((-200).toString())
                )
                viewModel.startValidateInputCLSession()
                showHandleCheckError(status, IdentityViewModel.HandleCheckError.MAX_COUNT_EXCEEDED)
                viewModel.endValidateInputCLSession(status)
            }
            else -> when {
                !viewModel.regex.matches(fullHandleChange) -> {
                    val status = CheckHandleAvailabilityRequest.Result(
                        HandleAvailabilityResult.VALIDATION_ERROR,
                        viewModel.createAlertFieldsWithErrorCodeForCL((-200).toString())
                    )
                    viewModel.startValidateInputCLSession()
                    showHandleCheckError(status, IdentityViewModel.HandleCheckError.INVALID_CHAR)
                    viewModel.endValidateInputCLSession(status)
                }
                // Text equal to the profile's current handle, ignoring case, is shown as available
                // without asking the server.
                userProfile?.fullHandle?.equals(fullHandleChange, true) == true -> {
                    showHandleAvailable()
                }
                else -> {
                    // Resets the styling, which also disables submit until an answer arrives, and
                    // arms the spinner job that only fires if no result event cancels it within
                    // timeout.
                    handleCheckJob?.cancel()
                    resetHandleStatus()
                    handleCheckJob = viewLifecycleOwner.lifecycleScope.launch {
                        delay(timeout)
                        needsRevalidation = true
                        binding.loadingView?.visibility = View.VISIBLE
                    }
                    viewModel.checkHandleAvailability(fullHandleChange)
                }
            }
        }
        // Runs synchronously after any launch above, so the flag becomes true only later, from
        // inside the job, when the check is actually slow.
        needsRevalidation = false
    }

    /**
     * The click listener captures the avatar URL and profile name passed at bind time and forwards
     * them as the dialog's two arguments.
     */
    private fun bindLearnMoreButton(imageUrl: String?, mainText: String?) {
        binding.learnMoreButton.setOnClickListener { view ->
            showLearnMoreDialog(this, imageUrl, mainText, view)
        }
    }

    /**
     * Writes the message to the helper text and to the input layout, using the layout's error slot
     * in the error state and its helper slot otherwise, with the other slot cleared.
     */
    private fun showHandleMessage(messageText: String, isErrorState: Boolean) {
        binding.handleHelperText.text = messageText
        if (isErrorState) {
            binding.handleTextInputLayout.helperText = null
            binding.handleTextInputLayout.error = messageText
        } else {
            binding.handleTextInputLayout.helperText = messageText
            binding.handleTextInputLayout.error = null
        }
    }

    /**
     * Shifts the input layout's vertical padding by focus and content: empty and unfocused gets 2
     * dp top and 8 dp bottom, otherwise 8 dp top and 2 dp bottom; at density 2.0, 16 dp becomes 32
     * px.
     */
    fun updateHintPadding(isTextEmpty: Boolean, hasFocus: Boolean) {
        val textInputEditText = binding.handleTextInputLayout
        if (isTextEmpty && !hasFocus) {
            textInputEditText.setPadding(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt()
            )
        } else {
            textInputEditText.setPadding(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).toInt()
            )
        }
    }

    /**
     * Marks the handle as available with the green border and text colour, hides the spinner and
     * enables submit.
     */
    private fun showHandleAvailable() {
        showHandleMessage(getString(R.string.handle_available_text), false)
        binding.handleEntryContainer.setBackgroundResource(R.drawable.handle_input_available_background)
        binding.handleHelperText.setTextColor(resources.getColor(R.color.handle_input_text_border_available, null))
        binding.loadingView?.visibility = View.GONE
        binding.handleCreationButton.isEnabled = true
    }

    /**
     * Expects the host to be a NetflixActivity and shows a dialog whose result is ignored, falling
     * back to the generic error title when none is given.
     */
    private fun showServiceErrorDialog(dialogTitle: String?, dialogDescription: String) =
        (activity as NetflixActivity).displayServiceAgentDialog(
            dialogTitle ?: getString(R.string.handle_error_dialog_title),
            dialogDescription,
            { ignoreDialogResult() },
            true
        )

    /**
     * Returns the field to its neutral look with no message and disables submit, so a handle can
     * only be submitted after a check reports it available.
     */
    private fun resetHandleStatus() {
        showHandleMessage("", false)
        binding.handleHelperText.setTextColor(resources.getColor(R.color.primary_text_color, null))
        binding.handleEntryContainer.setBackgroundResource(R.drawable.handle_input_text_background)
        binding.loadingView?.visibility = View.GONE
        binding.handleCreationButton.isEnabled = false
    }

    /**
     * Inflates the layout and binds each required view in turn; i always holds the id of the last
     * view looked up, so if any is missing the thrown exception names that id's resource.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.identity_fragment, container, false)
        var i = R.id.handle_creation_button
        val button = ViewBindings.findChildViewById<NetflixTextButton>(view, i)
        if (button != null) {
            // The container lookup's result is not kept, so a missing container does not stop
            // binding.
            ViewBindings.findChildViewById<FrameLayout>(view, R.id.handle_creation_button_container)
            i = R.id.handle_desc
            val netflixTextView = ViewBindings.findChildViewById<NetflixTextView>(view, i)
            if (netflixTextView != null) {
                i = R.id.handle_entry_container
                val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, i)
                if (linearLayout != null) {
                    i = R.id.handle_helper_text
                    val netflixTextView2 = ViewBindings.findChildViewById<NetflixTextView>(view, i)
                    if (netflixTextView2 != null) {
                        i = R.id.handle_helper_text_container
                        val linearLayout2 = ViewBindings.findChildViewById<LinearLayout>(view, i)
                        if (linearLayout2 != null) {
                            i = R.id.handle_image
                            val netflixImageView = ViewBindings.findChildViewById<NetflixImageView>(view, i)
                            if (netflixImageView != null) {
                                i = R.id.handle_input_field
                                val textInputEditText = ViewBindings.findChildViewById<TextInputEditText>(view, i)
                                if (textInputEditText != null) {
                                    i = R.id.handle_text_counter
                                    val netflixTextView3 =
                                        ViewBindings.findChildViewById<NetflixTextView>(view, i)
                                    if (netflixTextView3 != null) {
                                        i = R.id.handle_text_input_layout
                                        val textInputLayout =
                                            ViewBindings.findChildViewById<TextInputLayout>(view, i)
                                        if (textInputLayout != null) {
                                            i = R.id.handle_title
                                            val netflixTextView4 =
                                                ViewBindings.findChildViewById<NetflixTextView>(view, i)
                                            if (netflixTextView4 != null) {
                                                i = R.id.handle_toolbar
                                                val toolbar =
                                                    ViewBindings.findChildViewById<Toolbar>(view, i)
                                                if (toolbar != null) {
                                                    i = R.id.learn_more_button
                                                    val button2 = ViewBindings.findChildViewById<NetflixTextButton>(view, i)
                                                    if (button2 != null) {
                                                        i = R.id.loading_indicator
                                                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, i)
                                                        if (progressBar != null) {
                                                            // loading_view is looked up without a null check,
                                                            // which is why it stays optional and is accessed
                                                            // with a safe call elsewhere; the root is cast to
                                                            // NestedScrollView, so the layout's root must be
                                                            // one.
                                                            val progressBar2 = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading_view)
                                                            val nestedScrollView = view as NestedScrollView
                                                            i = R.id.suggest_handle_button
                                                            val suggestHandleButton =
                                                                ViewBindings.findChildViewById<AppCompatImageButton>(view, i)
                                                            if (suggestHandleButton != null) {
                                                                binding =
                                                                    IdentityFragmentBinding(
                                                                        nestedScrollView,
                                                                        button,
                                                                        netflixTextView,
                                                                        linearLayout,
                                                                        netflixTextView2,
                                                                        textInputEditText,
                                                                        netflixTextView3,
                                                                        textInputLayout,
                                                                        netflixTextView4,
                                                                        toolbar,
                                                                        button2,
                                                                        progressBar,
                                                                        progressBar2,
                                                                        suggestHandleButton
                                                                    )
                                                                val activity = requireActivity()
                                                                // The view model is scoped to the activity, so it
                                                                // outlives a recreated fragment and keeps its state
                                                                // across configuration changes.
                                                                viewModel = ViewModelProvider(activity, IdentityViewModelFactory())
                                                                    .get(IdentityViewModel::class.java)
                                                                overlayManager = ComposeViewOverlayManager(activity)
                                                                isFirstLaunch = savedInstanceState == null
                                                                // Observers use the view lifecycle owner so they
                                                                // stop when the view is destroyed; the profile
                                                                // observer is registered before fetchProfilesList so
                                                                // the fetched profile is received.
                                                                viewModel.uiEvents.observe(viewLifecycleOwner) {
                                                                    handleViewEvent(this, it)
                                                                }
                                                                viewModel.profile.observe(viewLifecycleOwner) {
                                                                    applyProfile(this, it)
                                                                }
                                                                viewModel.fetchProfilesList()
                                                                viewModel.suggestedHandle.observe(viewLifecycleOwner) {
                                                                    onHandleTextChanged(this, it)
                                                                }
                                                                viewModel.showSuggestHandleTooltip.observe(viewLifecycleOwner) {
                                                                    maybeShowSuggestTooltip(this, it)
                                                                }
                                                                binding.handleToolbar.setNavigationOnClickListener { view ->
                                                                    navigateBack(this, view)
                                                                }
                                                                binding.handleCreationButton.setOnClickListener { view ->
                                                                    onSubmitClicked(this, view)
                                                                }
                                                                // The input layout's counter limit follows the same
                                                                // maxLength used by local validation.
                                                                binding.handleTextInputLayout.setCounterMaxLength(viewModel.maxLength)
                                                                binding.suggestHandleButton.also { button ->
                                                                    viewModel.suggestHandleState.observe(viewLifecycleOwner) {
                                                                        updateSuggestButton(button, it)
                                                                    }
                                                                    button.setOnClickListener { view -> onSuggestClicked(this, view) }
                                                                }
                                                                return binding.root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(IdentityRepositoryImpl.decode("") + view.resources.getResourceName(i))
    }

    /**
     * When called, rechecks the current text only if the last check timed out, so a connection
     * change does not re-send checks that already completed.
     */
    fun onNetworkChange() {
        if (needsRevalidation) {
            checkHandleAvailability(binding.handleInputField.text.toString())
        }
    }

    /**
     * Hands the current input text to the view model before the state is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.updateEditTextFieldForStateRestore(binding.handleInputField.text.toString())
        super.onSaveInstanceState(outState)
    }

    /**
     * Reports the screen's render navigation as completed successfully once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getContext()?.let { it.endRenderNavigation(RenderCompletionReason.Success) }
    }
}
