/*
 * Renders a sheet for reporting a player. The public entry point skips the defaults state, builds
 * a header from the loaded player's handle, and hands renderPlayerFlow the loading result, the
 * button state and a content lambda. The form keeps two checkbox flags and a free-text reason in
 * saveable state and publishes each combination through a callback into the parent's
 * reportPlayerData holder. The Report button later reads that holder through a remembered
 * provider. A blank reason on submit writes an error into the shared validation state, and a
 * non-blank reason clears it again. While the REPORT action is pending, Report shows loading,
 * Cancel is disabled and the form asks for a dismissal with the player id.
 */
package app.sheet

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold

import app.checkbox.CheckboxLabel
import app.checkbox.LabeledCheckbox
import app.divider.Divider
import dialog.BlockDialogButton
import dialog.CancelDialogButton
import sheet.HawkinsSheetHeader
import sheet.TextAlignment
import app.layout.renderThemedText
import app.model.ReportPlayerData
import app.model.SocialPlayer
import app.social.event.ReportPlayerEvent
import app.textfield.ErrorSupportingText
import app.textfield.PlainSupportingText
import app.textfield.SupportingText
import app.textfield.textField
import app.social.loading.FailureState
import app.social.IdleState
import app.social.loading.PendingState
import app.social.loading.SocialPlayerLoadingResult
import app.social.loading.loadingResultFor
import app.social.loading.BottomSheetStateDefaults
import social.db.SocialActionType
import ui.theme.TextStyleToken

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb
import unnamed.u6ffu6cfu6e2

/**
 * Factories for the initial form values, each called once inside rememberSaveable, so both flags
 * start unchecked and the reason starts empty.
 */
private fun createFlagState(): MutableState<Boolean> = mutableStateOf(false)
private fun createToggleState(): MutableState<Boolean> = mutableStateOf(false)
private fun createTextState(): MutableState<String> = mutableStateOf("")

/**
 * Single-purpose setters that write into the given holder; any composable reading that holder
 * recomposes after the write.
 */
private fun setAdditionalInfo(state: MutableState<String>, value: String) { state.value = value }
private fun setValidation(state: MutableState<SupportingText>, value: SupportingText) { state.value = value }
private fun setOptionIgh(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun setOptionIh(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * Done on the keyboard only drops focus; it does not submit the report.
 */
private fun clearFocusOnAction(focusManager: FocusManager, keyboardActionScope: KeyboardActionScope) {
    focusManager.clearFocus()
}

/**
 * On the Cancel path focus is cleared before the callback runs. The callback gets true and no
 * player id, unlike the automatic dismissal in HandleSuccess, which passes false and the id.
 */
private fun clearFocusAndDismiss(focusManager: FocusManager, onDismissClicked: (Boolean?, Any?) -> Unit) {
    focusManager.clearFocus()
    onDismissClicked(true, null)
}

/**
 * Reads the form data at click time through the provider, so a button lambda built in an earlier
 * composition still sees the current input.
 */
private fun submitReport(
    reportPlayerDataProvider: () -> ReportPlayerData?,
    validationUpdate: (SupportingText) -> Unit,
    focusManager: FocusManager,
    uiEventHandler: UiEventHandler
) {
    // If the form has not published any data yet, the click does nothing.
    val data = reportPlayerDataProvider() ?: return
    // A whitespace-only reason counts as blank: a reason of "  " shows the error and sends no
    // event.
    if (data.reason.isBlank()) {
        validationUpdate(ErrorSupportingText("Tell us more about what happened."))
        return
    }
    // Focus is cleared only on a valid submit; on the error path it is left as it is.
    focusManager.clearFocus()
    // The event carries the whole snapshot, including both checkbox flags and the player id.
    uiEventHandler.onUiEvent(ReportPlayerEvent(reportPlayerData = data))
}

/**
 * Casts the holder's current value; reportPlayerRestart passes a holder that stores
 * ReportPlayerData or null.
 */
private fun getReportPlayerData(reportPlayerData: MutableState<*>): ReportPlayerData? {
    return reportPlayerData.value as ReportPlayerData?
}

/**
 * Returns button state only for PendingState, the same branch that gets a header; every other
 * result gets null.
 */
@Composable
private fun buildReportDialogState(
    socialPlayerProfileLoadingResult: SocialPlayerLoadingResult,
    inProgressSocialActions: ImmutableMap<SocialActionType, SocialPlayerLoadingResult>,
    uiEventHandler: UiEventHandler,
    reportPlayerDataProvider: () -> ReportPlayerData?,
    validationUpdate: (SupportingText) -> Unit,
    onDismissClicked: (Boolean?, Any?) -> Unit,
): BlockDialogState? {
    if (socialPlayerProfileLoadingResult !is PendingState) return null
    // Idle or failed allows a try or retry, and pending shows loading and locks Cancel. Any other
    // REPORT result disables Report without showing loading.
    val actionState: SocialPlayerLoadingResult = inProgressSocialActions.loadingResultFor(SocialActionType.REPORT)
    val actionNotActive = actionState == IdleState || actionState is FailureState
    val isReporting = actionState is PendingState
    // Captured during composition so the click lambdas can clear focus later.
    val focusManager = LocalFocusManager.current
    return BlockDialogState(
        primaryButton = BlockDialogButton(
            labelText = "Report",
            false,
            onClick = { submitReport(reportPlayerDataProvider, validationUpdate, focusManager, uiEventHandler) }
        ),
        isPrimaryEnabled = actionNotActive,
        isPrimaryLoading = isReporting,
        secondaryButton = CancelDialogButton(
            labelText = "Cancel",
            onClicked = { clearFocusAndDismiss(focusManager, onDismissClicked) }
        ),
        isSecondaryEnabled = !isReporting
    )
}

/**
 * Form shown for a loaded player. Its three values are saveable and survive recreation, while the
 * parent's holders are only remembered. Because the effect runs again on first composition after a
 * restore, the parent's holder is refilled with the restored values.
 */
@Composable
private fun BoxWithConstraintsScope.HandleSuccess(
    playerId: String,
    uiEventHandler: UiEventHandler,
    validation: SupportingText,
    inProgressSocialActions: ImmutableMap<SocialActionType, SocialPlayerLoadingResult>,
    onDismissClicked: (Boolean?, Any?) -> Unit,
    reportPlayerDataCallback: (ReportPlayerData?) -> Unit
) {
    val overWidthLocal = overWidthThreshold()
    val optionIGH = rememberSaveable { createFlagState() }
    val optionIH = rememberSaveable { createToggleState() }
    val additionalInfo = rememberSaveable { createTextState() }

    // Hand the current selections back whenever an option or the details change.
    LaunchedEffect(optionIGH.value, optionIH.value, additionalInfo.value) {
        reportPlayerDataCallback(ReportPlayerData(id = playerId, reason = additionalInfo.value, optionIGH = optionIGH.value, optionIB = optionIH.value))
    }

    // Once the report is pending, a one-shot effect keyed on Unit asks the caller to dismiss with
    // false and the player id. It launches when this branch first enters composition and does not
    // run again while the state stays pending.
    val actionState: SocialPlayerLoadingResult = inProgressSocialActions.loadingResultFor(SocialActionType.REPORT)
    if (actionState is PendingState) {
        LaunchedEffect(Unit) { onDismissClicked(false, playerId) }
    }

    val focusManager = LocalFocusManager.current

    // A tap on the column that no child consumes clears focus from the text field.
    Column(
        Modifier
            .fillMaxWidth()
            .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        renderThemedText(
            text = _u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`یۄ۷۵۟ۓ_ے۪ۈۙ`(8859),
            modifier = Modifier.fillMaxWidth(),
            color = Token.Color.TextPrimary,
            style = TextStyleToken.Title,
            align = TextAlign.Center
        )

        Spacer(Modifier.height(12.dp))

        // On wide layouts the options are capped at 318dp.
        LabeledCheckbox(
            optionIGH.value,
            CheckboxLabel(u6ffu6cfu6e2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(8861), null),
            { value -> setOptionIgh(optionIGH, value) },
            Modifier.then(if (overWidthLocal) Modifier.widthIn(max = 318.dp) else Modifier).fillMaxWidth()
        )
        // The divider uses the same width cap as both checkboxes, so all three line up.
        Divider(
            Modifier.then(if (overWidthLocal) Modifier.widthIn(max = 318.dp) else Modifier).fillMaxWidth()
        )
        LabeledCheckbox(
            optionIH.value,
            CheckboxLabel(_u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`ۅۋۻ_ێ۴ۑۘۉ`(8862), null),
            { value -> setOptionIh(optionIH, value) },
            Modifier.then(if (overWidthLocal) Modifier.widthIn(max = 318.dp) else Modifier).fillMaxWidth()
        )

        // supportingText shows the parent's validation value. It becomes the error only after a
        // blank submit and returns to empty plain text once a non-blank reason is published.
        textField(
            label = _u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`یۄ۷۵۟ۓ_ے۪ۈۙ`(8864),
            text = additionalInfo.value,
            onTextChange = { value -> setAdditionalInfo(additionalInfo, value) },
            modifier = Modifier
                .padding(vertical = 14.dp)
                .fillMaxWidth(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                autoCorrect = true,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { clearFocusOnAction(focusManager, this) }),
            supportingText = validation
        )

        // Static footnote text; it is not part of the submitted data.
        renderThemedText(
            text = "They won\u2019t be notified that you reported them.",
            modifier = Modifier.fillMaxWidth(),
            color = Token.Color.TextPrimary,
            style = TextStyleToken.Footnote,
            align = TextAlign.Center
        )

    }
}

/**
 * Preview with an empty action map and no-op callbacks; the 180dp height bounds the box the form
 * is measured in.
 */
@Preview
@Composable
internal fun previewReportDialog() {
    BoxWithConstraints(
        Modifier
            .fillMaxWidth()
            .height(180.dp)
    ) {
        HandleSuccess(
            playerId = "preview-player",
            uiEventHandler = UiEventHandler { },
            validation = PlainSupportingText(""),
            inProgressSocialActions = persistentMapOf(),
            onDismissClicked = { _, _ -> },
            reportPlayerDataCallback = { }
        )
    }
}

/**
 * Buttons and form communicate only through the two remembered holders here. The form writes
 * reportPlayerData and the Report button reads it through the provider. Validation is written both
 * by the submit path and by the form callback.
 */
@Composable
fun reportPlayerRestart(
    socialPlayerLoadingResult: SocialPlayerLoadingResult,
    inProgressSocialActions: ImmutableMap<SocialActionType, SocialPlayerLoadingResult>,
    uiEventHandler: UiEventHandler,
    stretchModifier: Modifier = Modifier,
    disabledGamePickerRelatedGeneralDateOverall: Boolean = true,
    onDismissClicked: (Boolean?, Any?) -> Unit
) {
    // The defaults state renders nothing at all, not even an empty sheet.
    if (socialPlayerLoadingResult == BottomSheetStateDefaults) return

    // Plain remember, so these holders reset if this composable leaves composition; the form's
    // republishing effect refills reportPlayerData.
    val reportPlayerData = remember { mutableStateOf<ReportPlayerData?>(null) }
    val validation = remember { mutableStateOf<SupportingText>(PlainSupportingText("")) }

    // Only PendingState carries a player for the header. With a handle, a prefix text is joined to
    // it; without one, a separate text is used.
    val sheetHeader: HawkinsSheetHeader? = when (socialPlayerLoadingResult) {
        is PendingState -> {
            val player = socialPlayerLoadingResult.socialPlayer as SocialPlayer
            HawkinsSheetHeader(
                text = player.handle?.let { u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`یۄ۷۵۟ۓ_ے۪ۈۙ`(8852) + it }
                    ?: _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ۆۀۓ`(8853),
                textAlignment = TextAlignment.Center
            )
        }
        else -> null
    }

    // Wrapped in remember so the lambdas keep one identity across recompositions while still
    // reading the holder's current value when invoked.
    val reportPlayerDataProvider = remember { { getReportPlayerData(reportPlayerData) } }
    val validationUpdate = remember { { value: SupportingText -> setValidation(validation, value) } }

    // The content lambda gets a SocialPlayer whose id keys the report data. Its callback also
    // clears a shown error once the reason is non-blank: typing "x" after a failed submit resets
    // validation to empty plain text.
    renderPlayerFlow(
        loadingResult = socialPlayerLoadingResult,
        modifier = stretchModifier,
        header = sheetHeader,
        dialogState = buildReportDialogState(
            socialPlayerProfileLoadingResult = socialPlayerLoadingResult,
            inProgressSocialActions = inProgressSocialActions,
            uiEventHandler = uiEventHandler,
            reportPlayerDataProvider = reportPlayerDataProvider,
            validationUpdate = validationUpdate,
            onDismissClicked = onDismissClicked
        ),
        onDismissClicked = onDismissClicked,
        dismissible = disabledGamePickerRelatedGeneralDateOverall,
        content = { player: SocialPlayer ->
            HandleSuccess(
                playerId = player.id,
                uiEventHandler = uiEventHandler,
                validation = validation.value,
                inProgressSocialActions = inProgressSocialActions,
                onDismissClicked = onDismissClicked,
                reportPlayerDataCallback = { data ->
                    reportPlayerData.value = data
                    if (data != null && !data.reason.isBlank()) setValidation(validation, PlainSupportingText(""))
                }
            )
        }
    )
}
