/*
 * Draws a PIN entry control. A BasicTextField holds the typed digits, and its decoration box lays
 * out one bordered box per allowed digit. Each box shows the digit at its index and, while the
 * field has focus, a blinking cursor line in the current box. Typed input passes through
 * OnPinCodeTextChanged, which keeps only digits up to maxLength, stores the result in the
 * remembered TextFieldValue and reports it through onChangeText. A focus listener writes a shared
 * hasFocus state that every box reads to choose its border and cursor. Validation picks the color
 * tokens for the message and borders, and any helper or validation messages are centered below the
 * boxes.
 */
package com.netflix.hawkins.consumer.component.input

import android.text.TextUtils
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import kotlinx.coroutines.CoroutineScope
import text.ThemedHawkinsText
import theme.fonts.LocalHawkinsTheme as ThemeLocal
import theme.fonts.resolveColor
import theme.fonts.toTextStyle
import ui.theme.TextStyleToken
import unnamed._u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2

/**
 * Composes the field, its digit boxes and the optional messages beneath them. The parameter value
 * seeds the edit state and is what the boxes display; maxLength sets both the number of boxes and
 * the input cap.
 */
@Composable
fun PinCodeField(
    onChangeText: (String) -> Unit,
    modifier: Modifier = Modifier,
    maxLength: Int = 4,
    value: String = "",
    size: HawkinsInputPinCodeSize = HawkinsInputPinCodeSize.Small,
    validation: HawkinsInputPinCodeValidation = HawkinsInputPinCodeValidation.Valid,
    helperText: String? = null,
    isEnabled: Boolean = true,
    onImeAction: (() -> Unit)? = null,
    theme: Theme = ThemeLocal.current,
) {
    // Written only by the focus listener built in OnPinCodeFocusChanged; PinRow reads it so that
    // every box recomposes when focus changes.
    val hasFocus = remember { mutableStateOf(false) }
    // Starts with the caret after the last character. It is remembered without keys, so later
    // changes to value do not rebuild it here.
    val textFieldValue = remember {
        mutableStateOf(
            TextFieldValue(
                text = value,
                selection = TextRange(value.length),
            ),
        )
    }
    // Read so that the effect below restarts whenever the edited text changes, not only when value
    // changes.
    val currentText = textFieldValue.value.text
    // Restarts on any change to currentText or value and hands both the incoming value and the
    // edit state to TextSyncEffect.
    LaunchedEffect(
        currentText,
        value,
        block = { TextSyncEffect(value, textFieldValue) },
    )

    // Only Valid has a separate focused border color. In the other three states the focused and
    // unfocused colors are the same, so the current box keeps the state color.
    val (messageColor, borderColor, borderColorFocused) = when (validation) {
        is HawkinsInputPinCodeValidation.Valid -> Triple(
            Token.Color.InputMessage,
            Token.Color.InputBorder,
            Token.Color.InputBorderFocused,
        )

        is HawkinsInputPinCodeValidation.Invalid -> Triple(
            Token.Color.InputMessageInvalid,
            Token.Color.InputBorderInvalid,
            Token.Color.InputBorderInvalid,
        )

        is HawkinsInputPinCodeValidation.Unsupported -> Triple(
            Token.Color.InputMessageUnsupported,
            Token.Color.InputBorderUnsupported,
            Token.Color.InputBorderUnsupported,
        )

        is HawkinsInputPinCodeValidation.Incomplete -> Triple(
            Token.Color.InputMessageIncomplete,
            Token.Color.InputBorderIncomplete,
            Token.Color.InputBorderIncomplete,
        )
    }
    // A disabled field greys the digits only; the border still follows validation.
    val digitColor = if (isEnabled) {
        Token.Color.InputText
    } else {
        Token.Color.InputTextDisabled
    }

    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        // The caller's modifier comes first, then the focus listener, then centering inside the
        // Column.
        val pinCodeModifier = modifier
            .onFocusChanged(
                onFocusChanged = remember {
                    OnPinCodeFocusChanged(hasFocus)
                },
            )
            .align(Alignment.CenterHorizontally)
        // NumberPassword asks for a numeric keyboard, and Done is the IME action that triggers
        // keyboardActions.
        val keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done,
        )
        val keyboardActions = KeyboardActions(
            onDone = remember(onImeAction) {
                // Re-created only when onImeAction changes; a null callback makes Done do nothing.
                OnPinCodeKeyboardAction(onImeAction)
            },
        )
        BasicTextField(
            value = textFieldValue.value,
            onValueChange = remember(maxLength, onChangeText) {
                // Keyed on maxLength and onChangeText so that the handler always filters with the
                // current cap and reports to the current callback.
                OnPinCodeTextChanged(
                    maxLength = maxLength,
                    onChangeText = onChangeText,
                    textFieldValue = textFieldValue,
                )
            },
            modifier = pinCodeModifier,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            decorationBox = { innerTextField ->
                PinRow(
                    maxLength = maxLength,
                    value = value,
                    textColor = digitColor,
                    borderColor = borderColor,
                    borderColorFocused = borderColorFocused,
                    pinCodeSize = size,
                    theme = theme,
                    hasFocus = hasFocus,
                    innerTextField = innerTextField,
                )
            },
        )
        // && binds tighter than ||, so the block shows when the field is enabled with a non-blank
        // validation message, or whenever helperText is set. In the second case the validation
        // message is still laid out even if it is blank.
        if (isEnabled && validation.message.isNotBlank() || helperText != null) {
            Column(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.Top,
            ) {
                if (helperText != null) {
                    ThemedHawkinsText(
                        text = helperText,
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .align(Alignment.CenterHorizontally),
                        color = Token.Color.InputHelperText,
                        textAlign = TextAlign.Center,
                        theme = theme,
                        style = TextStyleToken.InputMessage,
                    )
                }
                // Drawn after the helper text, so it appears beneath it.
                ThemedHawkinsText(
                    text = validation.message,
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .align(Alignment.CenterHorizontally),
                    color = messageColor,
                    textAlign = TextAlign.Center,
                    theme = theme,
                    style = TextStyleToken.InputMessage,
                )
            }
        }
    }
}

/**
 * Lays out the text field's inner content followed by maxLength digit boxes in one row. Every box
 * receives the full value and the same focus flag and picks out its own digit by index.
 */
@Composable
private fun PinRow(
    maxLength: Int,
    value: String,
    textColor: Token.Color,
    borderColor: Token.Color,
    borderColorFocused: Token.Color,
    pinCodeSize: HawkinsInputPinCodeSize,
    theme: Theme,
    hasFocus: MutableState<Boolean>,
    innerTextField: @Composable () -> Unit,
) {
    Row {
        // Placed before the boxes in the same Row, so it takes part in the row's layout.
        innerTextField()
        // Example: maxLength 4 and value "1234" makes atEnd true for all four boxes.
        repeat(maxLength) { index ->
            PinCodeBox(
                color = textColor,
                borderColor = borderColor,
                borderColorFocused = borderColorFocused,
                index = index,
                text = value,
                pinCodeSize = pinCodeSize,
                focused = hasFocus.value,
                atEnd = value.length == maxLength,
                theme = theme,
            )
        }
    }
}

/**
 * Draws one digit slot with a rounded 1dp border, its digit, and the cursor when it is the current
 * slot.
 */
@Composable
internal fun PinCodeBox(
    color: Token.Color,
    borderColor: Token.Color,
    borderColorFocused: Token.Color,
    index: Int,
    text: String,
    pinCodeSize: HawkinsInputPinCodeSize,
    focused: Boolean,
    atEnd: Boolean,
    theme: Theme = ThemeLocal.current,
) {
    // The current slot is the next empty index, or the last index once the text is full. Focused
    // with text "12": index 2 is current. Text "1234" with maxLength 4: index 4 does not exist, so
    // atEnd selects index 3.
    val isCurrentIndex = focused && (
        text.length == index ||
            (atEnd && text.length - 1 == index)
        )
    // Both sizes are 72dp tall. Small boxes are 40dp wide and Large boxes 56dp wide, each with its
    // own digit text style.
    val (width, height, textStyleToken) = when (pinCodeSize) {
        HawkinsInputPinCodeSize.Small -> Triple(
            40.dp,
            72.dp,
            TextStyleToken.DigitSmall.toTextStyle(),
        )

        HawkinsInputPinCodeSize.Large -> Triple(
            56.dp,
            72.dp,
            TextStyleToken.DigitLarge.toTextStyle(),
        )
    }
    val resolvedBorderColor = if (isCurrentIndex) {
        resolveColor(theme, borderColorFocused)
    } else {
        resolveColor(theme, borderColor)
    }
    Box(
        modifier = Modifier
            .border(
                1.dp,
                resolvedBorderColor,
                RoundedCornerShape(4.dp),
            )
            .defaultMinSize(
                minWidth = width,
                minHeight = height,
            )
            .width(width),
    ) {
        val density = LocalDensity.current
        // The font size converted to pixels with the current density. It is computed once for this
        // box and sets the cursor line's length.
        val textHeight = remember {
            mutableFloatStateOf(
                with(density) {
                    textStyleToken.fontSize.toPx()
                },
            )
        }
        val modifier = Modifier
            .align(Alignment.Center)
            .fillMaxWidth()
        // isAfterText is true only in the box holding the last typed digit. For text "123", that
        // is index 2.
        PinCodeCursor(
            isAfterText = text.length == index + 1,
            color = Token.Color.InputText,
            showCursor = isCurrentIndex,
            textHeight = textHeight.floatValue,
            modifier = modifier,
            theme = theme,
            content = {
                DigitContent(
                    index = index,
                    text = text,
                    color = color,
                    theme = theme,
                    style = textStyleToken,
                )
            },
        )
    }
}

/**
 * Shows the character at index, or an empty string when the text is shorter, so unfilled boxes
 * render no glyph.
 */
@Composable
private fun BoxScope.DigitContent(
    index: Int,
    text: String,
    color: Token.Color,
    theme: Theme,
    style: TextStyle,
) {
    // Example: text "12" shows "1" at index 0 and "" at index 3.
    val digit = text.getOrNull(index)?.toString().orEmpty()
    BasicText(
        text = digit,
        modifier = Modifier.align(Alignment.Center),
        style = style.copy(
            color = resolveColor(theme, color),
            textAlign = TextAlign.Center,
        ),
    )
}

/**
 * Wraps content in a box and, when showCursor is set, paints a blinking vertical line over it. The
 * box's measured width is recorded so that drawCursorLine can place the line after the content.
 */
@Composable
private fun PinCodeCursor(
    isAfterText: Boolean,
    color: Token.Color,
    showCursor: Boolean,
    textHeight: Float,
    modifier: Modifier = Modifier,
    theme: Theme = ThemeLocal.current,
    content: @Composable () -> Unit,
) {
    // The transition runs for as long as this composable stays in composition and drives the alpha
    // animation.
    val infiniteTransition = rememberInfiniteTransition(
        label = _u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`ۅۋۻ_ێ۴ۑۘۉ`(154),
    )
    val cursorColor = resolveColor(theme, color)
    val animatedAlpha = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // One cycle lasts 1000ms: the cursor is fully visible for 0–499ms, jumps to
                // invisible at 500ms and stays so until the cycle restarts.
                durationMillis = 1_000
                1f at 0
                1f at 499
                0f at 500
                0f at 999
            },
        ),
        label = u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`_۱ۉ۹ۋۉۧے`(6338),
    )
    // Stays 0 until the first layout pass reports a width through OnPinCodeCursorPositioned.
    val boxWidth = remember { mutableIntStateOf(0) }
    val cursorModifier = modifier
        .wrapContentWidth()
        .onGloballyPositioned(
            onGloballyPositioned = remember {
                OnPinCodeCursorPositioned(boxWidth)
            },
        )
    Box(modifier = cursorModifier) {
        content()
        // The Canvas matches the parent box, so drawing coordinates line up with the area the
        // digit occupies.
        if (showCursor) {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .matchParentSize(),
            ) {
                drawCursorLine(
                    textHeight,
                    isAfterText = isAfterText,
                    cursorColor,
                    animatedAlpha,
                    boxWidth,
                )
            }
        }
    }
}

/**
 * Draws a 1dp vertical line centered vertically, with its alpha read from the animation on each
 * draw.
 */
private fun DrawScope.drawCursorLine(
    textHeight: Float,
    isAfterText: Boolean,
    color: Color,
    animatedAlpha: State<Float>,
    boxWidth: MutableIntState,
) {
    val boxHeight = size.height
    // Example: a 100px-tall canvas with 40px text gives lineTop 30 and lineBottom 70.
    val lineTop = (boxHeight - textHeight) / 2
    val lineBottom = lineTop + textHeight
    // After the last typed digit, the line sits 1dp beyond the recorded box width; otherwise, as
    // in an empty box, it sits at the horizontal center.
    val xPosition = if (isAfterText) {
        boxWidth.intValue + 1.dp.toPx()
    } else {
        size.width / 2
    }
    drawLine(
        color = color.copy(alpha = animatedAlpha.value),
        start = Offset(
            x = xPosition,
            y = lineTop,
        ),
        end = Offset(
            x = xPosition,
            y = lineBottom,
        ),
        strokeWidth = 1.dp.toPx(),
    )
}

/**
 * Adapts the optional IME callback into the scope lambda that KeyboardActions expects.
 */
private fun OnPinCodeKeyboardAction(
    onImeAction: (() -> Unit)?,
): KeyboardActionScope.() -> Unit {
    return { onImeAction?.invoke() }
}

/**
 * Stores the laid-out width in pixels into the shared state on every global positioning pass.
 */
private fun OnPinCodeCursorPositioned(boxWidth: MutableIntState): (LayoutCoordinates) -> Unit {
    return {
        boxWidth.intValue = it.size.width
    }
}

/**
 * Builds the onValueChange handler, which filters the incoming value before storing it.
 */
private fun OnPinCodeTextChanged(
    maxLength: Int,
    onChangeText: (String) -> Unit,
    textFieldValue: MutableState<TextFieldValue>,
): (TextFieldValue) -> Unit {
    return {
        // Text with any non-digit is stripped to digits and cut to maxLength; "1a2b3c4d5" with
        // maxLength 4 gives "1234". All-digit text within maxLength keeps its own selection; longer
        // text is cut to maxLength.
        val newText = if (TextUtils.isDigitsOnly(it.text) && it.text.length <= maxLength) {
            it
        } else {
            it.copy(
                text = it.text
                    .filter { it.isDigit() }
                    .take(maxLength),
            )
        }

        // Only update the state when the text actually changes.
        if (textFieldValue.value.text != newText.text) {
            // Updates happen only when the text differs, so an edit that changes only the
            // selection is not stored and the caret stays where it was.
            textFieldValue.value = newText
            // Reports the stored, filtered text rather than the raw input.
            onChangeText(textFieldValue.value.text)
        }
    }
}

/**
 * Copies the focus state's hasFocus into the shared state that the digit boxes read.
 */
private fun OnPinCodeFocusChanged(
    hasFocus: MutableState<Boolean>,
): (FocusState) -> Unit {
    return {
        hasFocus.value = it.hasFocus
    }
}
