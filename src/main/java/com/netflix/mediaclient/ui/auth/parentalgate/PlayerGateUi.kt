/*
 * Renders a birth-year gate as a card with a header row holding a logo and a close button, a title
 * and body text, a four-slot display of the entered year, and a number pad. Data flows one way:
 * the view model's viewState supplies birthYear and validation, digits from the number pad and the
 * display's onValueChange both go through onInput to updateBirthYear, and the close button calls
 * onDismiss. When validation turns Invalid, the screen vibrates and resets the shared
 * NumberPadClearController. Three FocusRequesters, remembered once, are shared between the close
 * button and the number pad to wire directional focus.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.RoundIconButton
import app.button.ActionButtonType
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.service.config.PlayerAgeGate
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.util.testTag
import com.netflix.nfgsdk.R
import text.ThemedHawkinsText
import theme.fonts.ThemeColors
import theme.fonts.ThemeComposition
import ui.theme.TextStyleToken

/**
 * Default player gate configuration.
 */
internal val defaultConfig = PlayerGateConfig(
    listOf(
        PlayerGateLocation.c,
        PlayerGateLocation.d,
        PlayerGateLocation.e,
        PlayerGateLocation.f,
        PlayerGateLocation.g,
        PlayerGateLocation.h,
        PlayerGateLocation.i,
        PlayerGateLocation.j
    ),
    5,
    PlayerAgeGate(
        18,
        125,
    ),
)

/**
 * Entry point for the gate screen. It owns every remembered object (focus requesters, clear
 * controller) and hands the same instances to both the landscape and the portrait branch, so
 * switching orientation keeps them.
 */
@Composable
internal fun PlayerGateUi(
    viewModel: PlayerGateViewModel,
    modifier: Modifier = Modifier,
) {
    // Attached to the close button and also passed twice to NumberPad, so the pad can refer to the
    // close button as a focus target.
    val playerGateButtonFocusRequester = remember { FocusRequester() }
    val focusRequesterDown = remember { FocusRequester() }
    // The close button's focusProperties send up and down to this requester and the one above, and
    // both are also handed to NumberPad.
    val focusRequesterUp = remember { FocusRequester() }
    // Read from LocalConfiguration, so a rotation recomposes this function and switches between
    // the side-by-side and the stacked layout.
    val isLandscape =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // collectAsState turns the view model's flow into Compose state, so each new viewState
    // recomposes the card with the current birthYear and validation.
    val viewState by viewModel.viewState.collectAsState()
    val validation = viewState.validation
    // Remembered so the same controller survives recompositions. The effect below and NumberPad
    // must hold the same instance for reset() to reach the pad.
    val numberPadClearController = remember { NumberPadClearController() }
    val haptic = LocalHapticFeedback.current
    // Resolved here because stringResource is composable and can't be called inside the onInput
    // lambda, which runs outside composition.
    val incorrectAttemptMessage = stringResource(R.string.player_gate_try_again)
    // Keyed on validation, so the effect only restarts when the value changes. A second Invalid
    // equal to the previous one won't vibrate or reset again.
    LaunchedEffect(validation) {
        if (validation is HawkinsInputPinCodeValidation.Invalid) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            numberPadClearController.reset()
        }
    }
    // One callback serves both the display and the number pad, so every input path reaches
    // updateBirthYear with the same error message.
    val onInput: (String) -> Unit = { year: String ->
        viewModel.updateBirthYear(year, incorrectAttemptMessage)
    }
    // wrapContentHeight plus verticalScroll lets the card shrink to its content but scroll when
    // the content is taller than the available height, such as on a short landscape screen.
    Card(
        colors = CardDefaults.cardColors(
            containerColor = ThemeColors.resolveColor(ThemeComposition.ThemeLocal.current, Token.Color.v3_2.e),
            contentColor = ThemeColors.resolveColor(Token.Color.v3_2.e),
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight().verticalScroll(rememberScrollState()),
        content = {
            Spacer(modifier = Modifier.size(16.dp))
            PlayerGateButtonRow(
                playerGateButtonFocusRequester = playerGateButtonFocusRequester,
                focusRequesterDown = focusRequesterDown,
                focusRequesterUp = focusRequesterUp,
                onCloseClick = { viewModel.onDismiss() },
            )
            Spacer(modifier = Modifier.size(8.dp))
            if (isLandscape) {
                // With weight(1f) on both children, content and pad each take half the row width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    PlayerGateContent(
                        onInput = onInput,
                        validation = validation,
                        birthYear = viewState.birthYear,
                        pinLength = 4,
                        modifier = Modifier.weight(1f),
                    )
                    // Positional arguments: the down and up requesters, then the close button's
                    // requester twice, the weight modifier, the clear controller and the input
                    // callback.
                    NumberPad(
                        focusRequesterDown,
                        focusRequesterUp,
                        playerGateButtonFocusRequester,
                        playerGateButtonFocusRequester,
                        Modifier.weight(1f),
                        numberPadClearController,
                        onInput,
                    )
                }
            } else {
                // Card content is a column scope, so in portrait the text block and the pad stack
                // vertically at full width.
                PlayerGateContent(
                    onInput = onInput,
                    validation = validation,
                    birthYear = viewState.birthYear,
                    pinLength = 4,
                )
                // No weight here, so the pad takes its default modifier while the same requesters
                // and controller are passed as in landscape.
                NumberPad(
                    focusRequesterDown,
                    focusRequesterUp,
                    playerGateButtonFocusRequester,
                    playerGateButtonFocusRequester,
                    numberPadClearController = numberPadClearController,
                    appendNumberCallback = onInput,
                )
            }
            Spacer(modifier = Modifier.size(36.dp))
        },
    )
}

/**
 * Header row with the logo on the start side and the close button on the end side.
 */
@Composable
private fun PlayerGateButtonRow(
    playerGateButtonFocusRequester: FocusRequester,
    focusRequesterDown: FocusRequester,
    focusRequesterUp: FocusRequester,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo is neither focusable nor clickable.
        Image(
            painter = painterResource(R.drawable.ic_logo_n),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .focusable(enabled = false)
                .clickable(
                    enabled = false,
                    onClick = {},
                ),
        )
        // Absorbs all leftover width, which pushes the close button to the far end of the row.
        Spacer(modifier = Modifier.weight(1f))
        RoundIconButton(
            type = ActionButtonType.Tertiary,
            icon = HawkinsIcon.e0_2.h,
            contentDescription = stringResource(R.string.accessibility_close_button),
            modifier = Modifier
                .size(40.dp)
                .testTag(PlayerGateDialog.decodeString(""))
                .focusRequester(playerGateButtonFocusRequester)
                .focusProperties {
                    // Only up and down are overridden. Left and right keep default focus search.
                    linkFocus(
                        focusRequesterUp = focusRequesterUp,
                        focusRequesterDown = focusRequesterDown,
                        focusProperties = this,
                    )
                },
            onClick = onCloseClick,
        )
    }
}

/**
 * Static text plus the year display. It keeps no state of its own: birthYear and validation come
 * from the caller each recomposition.
 */
@Composable
private fun PlayerGateContent(
    onInput: (String) -> Unit,
    validation: HawkinsInputPinCodeValidation,
    birthYear: String,
    pinLength: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Fixed spacing: 16 above the title, 16 between title and body, and 36 before the display.
        Spacer(modifier = Modifier.size(16.dp))
        ThemedHawkinsText(
            text = stringResource(R.string.player_gate_title),
            modifier = Modifier.fillMaxWidth(),
            color = Token.Color.g2_2.e,
            style = TextStyleToken.TitleTextStyle.Default,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(16.dp))
        ThemedHawkinsText(
            text = stringResource(R.string.player_gate_body),
            modifier = Modifier.fillMaxWidth(),
            color = Token.Color.j2_2.e,
            style = TextStyleToken.BodyTextStyle.Default,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(36.dp))
        // The display never takes focus itself; input comes from the number pad.
        NumberPadDisplay(
            onValueChange = onInput,
            modifier = Modifier
                .fillMaxWidth()
                .focusable(enabled = false)
                .clickable(enabled = false) { }
                .focusGroup()
                .focusProperties {
                    // The display's modifiers disable focus and clicks, and canFocus = false on
                    // the group makes directional navigation skip it, so focus lands only on the
                    // close button and the pad.
                    canFocus = false
                },
            pinLength = pinLength,
            value = birthYear,
            validation = validation,
            accDescription = stringResource(R.string.player_gate_pin_entry_description),
        )
        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * Helper called from inside a focusProperties block. It writes into the FocusProperties receiver
 * passed in and returns Unit.
 */
private fun linkFocus(
    focusRequesterUp: FocusRequester,
    focusRequesterDown: FocusRequester,
    focusProperties: FocusProperties,
) = with(focusProperties) {
    // Pressing up from the close button moves to the element holding focusRequesterUp, and
    // pressing down moves to the one holding focusRequesterDown.
    up = focusRequesterUp
    down = focusRequesterDown
}
