/*
 * Draws a numeric keypad with three rows of three keys and a bottom row holding one more key and a
 * backspace icon button. The typed text lives in one remembered string state. Each key press
 * either appends to it or drops its last character, then passes the whole current string to
 * appendNumberCallback. A NumberPadClearController reset event empties the state and reports an
 * empty string. Keys are linked by explicit directional-focus rules, with the caller's requesters
 * at the grid edges, and buttonSize grows every key with the system font scale.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.button.ActionButtonType
import app.button.ButtonSize
import app.button.RoundIconButton
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token.Color
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.min
import ripple.ButtonRippleColor
import ripple.ButtonRippleTheme
import theme.fonts.LocalHawkinsTheme as LocalTheme
import theme.fonts.ThemeColors
import ui.theme.TextStyleToken
import unnamed._u6d7_u6fb
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6edu6cbu6c9_
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc
import unnamed._u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6

/**
 * Test tag for the inner grid column, so UI tests can find the whole keypad.
 */
private val numberPadTestTag = PlayerGateDialog.decodeString("")
/**
 * Prefix joined with each key's label in NumberPadKey to make that key's test tag.
 */
private val numberPadKeyTestTagPrefix = PlayerGateDialog.decodeString("")

/**
 * Public entry point. The caller owns four focus requesters that tie the keypad into the screen's
 * focus order. downFocusRequester is attached to the top-left key and leftFocusRequester to the
 * backspace button. upFocusRequester is the target above the top row, and backButtonFocusRequester
 * is the target below the bottom row. The callback gets the full accumulated text after every
 * change, not a single key.
 */
@Suppress("StringLiteral")
@Composable
fun NumberPad(
    downFocusRequester: FocusRequester,
    leftFocusRequester: FocusRequester,
    upFocusRequester: FocusRequester,
    backButtonFocusRequester: FocusRequester,
    modifier: Modifier = Modifier,
    numberPadClearController: NumberPadClearController = remember { NumberPadClearController() },
    appendNumberCallback: (String) -> Unit,
) {
    // Single source of truth for the typed text, shared by every key handler and the reset effect.
    // It is held with remember, so it lasts only as long as this composition.
    val enteredPinState = remember { mutableStateOf("") }

    // The caller's requester is reused rather than a new one being created, so focus moved down
    // into the keypad lands on the top-left key. remember keeps the first instance, so a different
    // requester passed on a later recomposition is ignored.
    val button1FocusRequester = remember { downFocusRequester }
    val button2FocusRequester = remember { FocusRequester() }
    val button3FocusRequester = remember { FocusRequester() }
    val button4FocusRequester = remember { FocusRequester() }
    val button5FocusRequester = remember { FocusRequester() }
    val button6FocusRequester = remember { FocusRequester() }
    val button7FocusRequester = remember { FocusRequester() }
    val button8FocusRequester = remember { FocusRequester() }
    val button9FocusRequester = remember { FocusRequester() }
    val element0FocusRequester = remember { FocusRequester() }
    // Same reuse as above: the caller's left requester is attached to the backspace button, so
    // moving left from outside the keypad focuses it.
    val backspaceButtonFocusRequester = remember { leftFocusRequester }

    // Keyed on the controller, so passing a different controller cancels this collector and starts
    // a new one. Every reset event clears the local text and also tells the caller the value is
    // now empty, keeping both sides in step.
    LaunchedEffect(numberPadClearController) {
        numberPadClearController.resetEvent.collectLatest {
            enteredPinState.value = ""
            appendNumberCallback("")
        }
    }

    // Gap placed between neighbouring keys in each row, matching the 12.dp vertical spacing
    // between rows.
    val horizontalSpacing = remember { 12.dp }

    // Forces left-to-right layout so the key order and the left/right focus links below stay the
    // same in right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // IntrinsicSize.Min makes the grid only as wide as its rows need. Each fillMaxWidth
            // row then spans that width, and the outer column centres the grid.
            Column(
                modifier = Modifier.testTag(numberPadTestTag).width(IntrinsicSize.Min),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Each focusProperties block names explicit neighbours. A direction left unset
                    // falls back to Compose's default focus search.
                    NumberPadKey(
                        text = _u6edu6cbu6c9_.`ۅۋۻ_ێ۴ۑۘۉ`(459),
                        modifier = Modifier
                            .focusRequester(button1FocusRequester)
                            .focusProperties {
                                // The whole top row sends up-navigation to the caller's target
                                // above the keypad.
                                up = upFocusRequester
                                right = button2FocusRequester
                                down = button4FocusRequester
                            },
                        onClick = { appendDigit(appendNumberCallback, enteredPinState, "") }
                    )
                    Spacer(Modifier.width(horizontalSpacing))
                    NumberPadKey(
                        text = _u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`ۆۀۓ`(460),
                        modifier = Modifier
                            .focusRequester(button2FocusRequester)
                            .focusProperties {
                                up = upFocusRequester
                                left = button1FocusRequester
                                right = button3FocusRequester
                                down = button5FocusRequester
                            },
                        onClick = { appendDigit(appendNumberCallback, enteredPinState, "") }
                    )
                    Spacer(Modifier.width(horizontalSpacing))
                    NumberPadKey(
                        text = _u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`_۱ۉ۹ۋۉۧے`(461),
                        modifier = Modifier
                            .focusRequester(button3FocusRequester)
                            .focusProperties {
                                up = upFocusRequester
                                left = button2FocusRequester
                                down = button6FocusRequester
                            },
                        onClick = { appendDigit(appendNumberCallback, enteredPinState, "") }
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    NumberPadKey(
                        text = _u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`_۱ۉ۹ۋۉۧے`(462),
                        modifier = Modifier
                            .focusRequester(button4FocusRequester)
                            .focusProperties {
                                up = button1FocusRequester
                                right = button5FocusRequester
                                down = button7FocusRequester
                            },
                        onClick = { appendDigit(appendNumberCallback, enteredPinState, "") }
                    )
                    Spacer(Modifier.width(horizontalSpacing))
                    NumberPadKey(
                        text = _u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`ہۡ۱ۨۥ`(463),
                        modifier = Modifier
                            .focusRequester(button5FocusRequester)
                            .focusProperties {
                                up = button2FocusRequester
                                left = button4FocusRequester
                                right = button6FocusRequester
                                down = button8FocusRequester
                            },
                        onClick = { appendDigit(appendNumberCallback, enteredPinState, "") }
                    )
                    Spacer(Modifier.width(horizontalSpacing))
                    NumberPadKey(
                        text = _u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(464),
                        modifier = Modifier
                            .focusRequester(button6FocusRequester)
                            .focusProperties {
                                up = button3FocusRequester
                                left = button5FocusRequester
                                down = button9FocusRequester
                            },
                        onClick = { appendDigit(appendNumberCallback, enteredPinState, "") }
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    NumberPadKey(
                        text = _u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`ۅۋۻ_ێ۴ۑۘۉ`(465),
                        modifier = Modifier
                            .focusRequester(button7FocusRequester)
                            .focusProperties {
                                up = button4FocusRequester
                                right = button8FocusRequester
                                // Both bottom-left-column and middle-column keys of this row move
                                // down to the bottom row's single key, because the bottom-left
                                // slot is an empty spacer.
                                down = element0FocusRequester
                            },
                        onClick = { appendDigit(appendNumberCallback, enteredPinState, "") }
                    )
                    Spacer(Modifier.width(horizontalSpacing))
                    NumberPadKey(
                        text = _u6e3u6cdu6ffu6dcu6f6.`ہۡ۱ۨۥ`(467),
                        modifier = Modifier
                            .focusRequester(button8FocusRequester)
                            .focusProperties {
                                up = button5FocusRequester
                                left = button7FocusRequester
                                right = button9FocusRequester
                                down = element0FocusRequester
                            },
                        onClick = { appendDigit(appendNumberCallback, enteredPinState, "") }
                    )
                    Spacer(Modifier.width(horizontalSpacing))
                    NumberPadKey(
                        text = _u6edu6cbu6c9_.`ۅۋۻ_ێ۴ۑۘۉ`(468),
                        modifier = Modifier
                            .focusRequester(button9FocusRequester)
                            .focusProperties {
                                up = button6FocusRequester
                                left = button8FocusRequester
                                // Down from the right-column key goes to the backspace button
                                // directly below it.
                                down = backspaceButtonFocusRequester
                            },
                        onClick = { appendDigit(appendNumberCallback, enteredPinState, "") }
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Empty slot keeps the bottom key centred under the middle column
                    Spacer(Modifier.size(buttonSize()))
                    Spacer(Modifier.width(horizontalSpacing))
                    // wrapContentSize lets the key keep the fixed size that NumberPadKey sets,
                    // inside the row's even spacing.
                    NumberPadKey(
                        text = _u6d7_u6fb.`یۄ۷۵۟ۓ_ے۪ۈۙ`(458),
                        modifier = Modifier
                            .wrapContentSize()
                            .focusRequester(element0FocusRequester)
                            .focusProperties {
                                up = button8FocusRequester
                                // Left skips the empty spacer slot and goes to the left-column key
                                // of the row above.
                                left = button7FocusRequester
                                right = backspaceButtonFocusRequester
                                // Both items in the bottom row move down to the caller's back
                                // button.
                                down = backButtonFocusRequester
                            },
                        onClick = { appendDigit(appendNumberCallback, enteredPinState, "") }
                    )
                    Spacer(Modifier.width(horizontalSpacing))
                    // Backspace uses the same buttonSize as the digit keys so the bottom row lines
                    // up with the grid. Its description comes from a string resource because it
                    // shows only an icon.
                    RoundIconButton(
                        type = ActionButtonType.Tertiary,
                        contentDescription = stringResource(id = R.string.player_gate_number_pad_back),
                        icon = HawkinsIcon.a_2,
                        modifier = Modifier
                            .size(buttonSize())
                            .focusRequester(backspaceButtonFocusRequester)
                            .focusProperties {
                                up = button9FocusRequester
                                left = element0FocusRequester
                                down = backButtonFocusRequester
                            },
                        size = ButtonSize.Large,
                        onClick = { deleteLastDigit(appendNumberCallback, enteredPinState) }
                    )
                }
            }
        }
    }
}

/**
 * Material3 Button themed for one of the ActionButtonType styles. It shows a single text label and
 * sets an accessibility description. The keypad always calls it with the Secondary type and the
 * Large size.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongMethod", "ComposableEventNaming")
private fun KeyRoundButton(
    type: ActionButtonType,
    onClick: () -> Unit,
    text: String,
    contentDescription: String,
    textStyle: TextStyleToken = TextStyleToken.TextStyleTitle,
    modifier: Modifier = Modifier,
    contentColor: Theme = LocalTheme.current,
    size: ButtonSize = ButtonSize.Medium,
    fillMaxWidth: Boolean = true
) {
    // Each type maps to a pair: the Button colours, all resolved against the current theme, and
    // the matching ripple colour.
    val colors = when (type) {
        ActionButtonType.Primary -> ButtonDefaults.buttonColors(
            containerColor = ThemeColors.resolveColor(contentColor, Color.j0_2),
            contentColor = ThemeColors.resolveColor(contentColor, Color.x_2),
            disabledContainerColor = ThemeColors.resolveColor(contentColor, Color.k0_2),
            disabledContentColor = ThemeColors.resolveColor(contentColor, Color.y_2)
        ) to ButtonRippleColor(contentColor, Color.l0_2)

        ActionButtonType.Secondary -> ButtonDefaults.buttonColors(
            containerColor = ThemeColors.resolveColor(contentColor, Color.m0_2),
            contentColor = ThemeColors.resolveColor(contentColor, Color.z_2),
            disabledContainerColor = ThemeColors.resolveColor(contentColor, Color.n0_2),
            disabledContentColor = ThemeColors.resolveColor(contentColor, Color.a0_2)
        ) to ButtonRippleColor(contentColor, Color.o0_2)

        // Tertiary and Link share one style, and its enabled and disabled container colours use
        // the same token.
        ActionButtonType.Tertiary, ActionButtonType.Link -> ButtonDefaults.buttonColors(
            containerColor = ThemeColors.resolveColor(contentColor, Color.s0_2),
            contentColor = ThemeColors.resolveColor(contentColor, Color.d0_2),
            disabledContainerColor = ThemeColors.resolveColor(contentColor, Color.s0_2),
            disabledContentColor = ThemeColors.resolveColor(contentColor, Color.e0_2)
        ) to ButtonRippleColor(contentColor, Color.t0_2)

        ActionButtonType.Outlined -> ButtonDefaults.buttonColors(
            containerColor = ThemeColors.resolveColor(contentColor, Color.p0_2),
            contentColor = ThemeColors.resolveColor(contentColor, Color.b0_2),
            disabledContainerColor = ThemeColors.resolveColor(contentColor, Color.q0_2),
            disabledContentColor = ThemeColors.resolveColor(contentColor, Color.f0_2)
        ) to ButtonRippleColor(contentColor, Color.r0_2)

        ActionButtonType.Alternate -> ButtonDefaults.buttonColors(
            containerColor = ThemeColors.resolveColor(contentColor, Color.g0_2),
            contentColor = ThemeColors.resolveColor(contentColor, Color.b0_2),
            disabledContainerColor = ThemeColors.resolveColor(contentColor, Color.h0_2),
            disabledContentColor = ThemeColors.resolveColor(contentColor, Color.c0_2)
        ) to ButtonRippleColor(contentColor, Color.i0_2)
    }

    // Height comes from the size bucket, so Large gives 48.dp. The caller's modifier is applied
    // first, so a size already set there (as NumberPadKey does) takes precedence over this height.
    val buttonHeight = when (size) {
        ButtonSize.Compact, ButtonSize.Small -> 32.dp
        ButtonSize.Medium, ButtonSize.Standard -> 40.dp
        ButtonSize.Large -> 48.dp
    }

    // Supplies the ripple configuration that the Button below reads, so its press ripple matches
    // the chosen style.
    CompositionLocalProvider(
        LocalRippleConfiguration provides ButtonRippleTheme(colors.second),
    ) {
        Button(
            onClick = onClick,
            modifier = modifier
                .height(buttonHeight)
                .semantics { this.contentDescription = contentDescription },
            colors = colors.first,
        ) {
            // The fillMaxWidth flag only chooses the label's arrangement inside the button; it
            // does not size the button.
            val horizontalArrangement = if (fillMaxWidth) Arrangement.Start else Arrangement.Center

            Row(
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = text)
            }
        }
    }
}

/**
 * Wraps KeyRoundButton with the shared key size and a per-key test tag. The caller's focus
 * modifiers stay first in the chain.
 */
@Suppress("StringLiteral")
@Composable
private fun NumberPadKey(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The test tag is the shared prefix followed by the key's label text.
    val labelModifier = modifier.size(buttonSize()).testTag(StringBuilder(numberPadKeyTestTagPrefix).append(text).toString())

    KeyRoundButton(
        type = ActionButtonType.Secondary,
        onClick = onClick,
        text = text,
        contentDescription = text,
        modifier = labelModifier,
        size = ButtonSize.Large
    )
}

/**
 * Key diameter that scales with the user's font scale so larger labels still fit.
 */
@Composable
@Suppress("LongParameterList", "StringLiteral")
private fun buttonSize(): androidx.compose.ui.unit.Dp {
    val densityScale = LocalDensity.current.fontScale
    // The font scale is mapped linearly from 1.0 to 1.5 onto an extra 0 to 20.dp, and min caps the
    // factor at 1. For example, 1.25 gives 0.25 / 0.5 = 0.5, which adds 10.dp for 70.dp. A scale
    // of 2.0 is capped and gives 80.dp.
    val adjustedBase = 60.dp + (20.dp * min(1f, (densityScale - 1f) / (1.5f - 1f)))
    // Scales below 1.0 would shrink the key (0.85 gives 60 - 6 = 54.dp), so the result is clamped
    // into the 60.dp to 80.dp range.
    return adjustedBase.coerceIn(60.dp, 80.dp)
}

/**
 * Shared handler for every key press: it updates the remembered text, then reports the new full
 * value.
 */
private fun appendDigit(
    appendNumberCallback: (String) -> Unit,
    enteredPinState: MutableState<String>,
    digit: String
) {
    // Concatenates onto the current text. There is no length limit here, so any cap on PIN length
    // is up to the callback.
    enteredPinState.value = "${enteredPinState.value}${digit}"
    appendNumberCallback(enteredPinState.value)
}

/**
 * Backspace handler; it reports the shortened text through the same callback that key presses use.
 */
private fun deleteLastDigit(
    appendNumberCallback: (String) -> Unit,
    enteredPinState: MutableState<String>
) {
    // dropLast(1) on an empty string returns an empty string without throwing, so backspace on an
    // empty entry just reports an empty string again.
    enteredPinState.value = enteredPinState.value.dropLast(1)
    appendNumberCallback(enteredPinState.value)
}
