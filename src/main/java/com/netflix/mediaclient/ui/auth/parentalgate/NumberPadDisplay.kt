/*
 * Draws a row of pin code boxes over a hidden text field that takes number input, then optional
 * supporting and validation text beneath it. The caller owns the pin string: edits are filtered to
 * digits and reported through onValueChange, and the caller's value is copied back into the
 * field's local state whenever the two differ. The validation state picks the text, border and
 * cursor colors. The preview functions below only set up light or dark theme scopes.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.input.PinCodeBox
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeSize
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import text.ThemedHawkinsText
import theme.fonts.ThemeComposition
import ui.theme.TextStyleToken

/**
 * Pin entry as a controlled input: value comes from the caller, and every accepted edit goes out
 * through onValueChange. It renders pinLength boxes, each drawn from value rather than from the
 * local field state.
 */
@Composable
fun NumberPadDisplay(
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    pinLength: Int = 4,
    value: String = "",
    size: HawkinsInputPinCodeSize = HawkinsInputPinCodeSize.Small,
    validation: HawkinsInputPinCodeValidation = HawkinsInputPinCodeValidation.Valid,
    supportingText: String? = null,
    showValidation: Boolean = true,
    onKeyboardDone: (() -> Unit)? = null,
    theme: Theme = ThemeComposition.ThemeLocal.current,
    accDescription: String? = null
) {
    // Valid uses its own cursor token; the other three states reuse their border token as the
    // cursor color.
    val (textColor, boxColor, cursorColor) =
        when (validation) {
            is HawkinsInputPinCodeValidation.Valid ->
                Triple(
                    Token.Color.PinCodeText,
                    Token.Color.PinCodeBorder,
                    Token.Color.PinCodeCursor
                )

            is HawkinsInputPinCodeValidation.Invalid ->
                Triple(
                    Token.Color.PinCodeTextInvalid,
                    Token.Color.PinCodeBorderInvalid,
                    Token.Color.PinCodeBorderInvalid
                )

            is HawkinsInputPinCodeValidation.Unsupported ->
                Triple(
                    Token.Color.PinCodeTextUnsupported,
                    Token.Color.PinCodeBorderUnsupported,
                    Token.Color.PinCodeBorderUnsupported
                )

            is HawkinsInputPinCodeValidation.Incomplete ->
                Triple(
                    Token.Color.PinCodeTextIncomplete,
                    Token.Color.PinCodeBorderIncomplete,
                    Token.Color.PinCodeBorderIncomplete
                )
        }
    // Selects the box fill used for boxes outside the current selection, depending only on
    // showValidation and not on the validation state.
    val unselectedBoxColor =
        if (showValidation) Token.Color.PinCodeBoxValidated else Token.Color.PinCodeBoxUnvalidated
    // Local field state keeps the caret. It starts with the caret after the last character so
    // typing appends.
    var fieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = value,
                selection = TextRange(value.length)
            )
        )
    }

    // Keyed on both texts, this runs after either one changes and resets the field to the caller's
    // value with the caret at the end. This keeps the field in line when the caller clears or
    // replaces the pin.
    LaunchedEffect(fieldValue.text, value) {
        if (fieldValue.text != value) {
            fieldValue = TextFieldValue(value, selection = TextRange(value.length))
        }
    }
    // The inner Column lets the field and the message block be centered horizontally through
    // align.
    Column {
        // Forces left-to-right so the first digit always fills the leftmost box, even under a
        // right-to-left layout.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr
        ) {
            // The decoration box replaces the default text drawing, so only the pin boxes are
            // visible; the field itself only captures keyboard input.
            BasicTextField(
                modifier = modifier.align(Alignment.CenterHorizontally)
                    .semantics { accDescription?.let { contentDescription = it } },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { onKeyboardDone?.invoke() }
                ),
                value = fieldValue,
                onValueChange = { input ->
                    var newValue = input
                    if (!TextUtils.isDigitsOnly(newValue.text)) {
                        // Filtering and the length cap apply only when the text holds a non-digit.
                        // For example, with pinLength 4, "1a2345" becomes "12345", which is then
                        // cut to "1234".
                        val filteredDigits = newValue.text.filter { char -> char.isDigit() }
                        newValue = newValue.copy(text = filteredDigits.take(pinLength))
                    }

                    if (fieldValue.text != newValue.text) {
                        // Only a text change is stored and reported, so caret-only moves never
                        // reach the caller and never update local state.
                        fieldValue = newValue
                        onValueChange.invoke(fieldValue.text)
                    }
                },
                decorationBox = {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // With pinLength 4 this gives four boxes and three 8dp spacers, because no
                        // spacer follows the last box.
                        for (index in 0 until pinLength) {
                            // Each box gets its index and the full value, so it can take its own
                            // digit and caret state. The final argument pair marks the pin as
                            // complete once value reaches pinLength.
                            PinCodeBox(
                                unselectedBoxColor,
                                boxColor,
                                cursorColor,
                                index,
                                value,
                                size,
                                true,
                                value.length == pinLength,
                                theme
                            )
                            if (index < pinLength - 1) {
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                        }
                    }
                }
            )
        }
        // Either a non-blank validation message (when validation is shown) or any supporting text
        // opens the block. Once it is open, the validation message line is drawn whether or not
        // showValidation is set.
        if ((showValidation && !validation.message.isBlank()) || supportingText != null) {
            Column(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                // Supporting text, when present, sits above the validation message.
                supportingText?.let {
                    ThemedHawkinsText(
                        text = it,
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .align(Alignment.CenterHorizontally),
                        color = Token.Color.SupportingText,
                        theme = theme,
                        style = TextStyleToken.SupportingText,
                        textAlign = TextAlign.Center
                    )
                }
                // Drawn in the state's text color, so the message matches the box styling.
                ThemedHawkinsText(
                    text = validation.message,
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .align(Alignment.CenterHorizontally),
                    color = textColor,
                    theme = theme,
                    style = TextStyleToken.SupportingText,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Opens a light theme scope. Each dark variant below differs only in passing Theme.Dark.
 */
@Composable
fun PinCodePreviewWithSuccessLight() {
    ThemeComposition.ThemeProvider(theme = Theme.Light) {
    }
}

@Composable
fun PinCodePreviewWithSuccessDark() {
    ThemeComposition.ThemeProvider(theme = Theme.Dark) {
    }
}

@Composable
fun PinCodePreviewWithWarningLight() {
    ThemeComposition.ThemeProvider(theme = Theme.Light) {
    }
}

@Composable
fun PinCodePreviewWithWarningDark() {
    ThemeComposition.ThemeProvider(theme = Theme.Dark) {
    }
}

@Composable
fun PinCodePreviewWithErrorLight() {
    ThemeComposition.ThemeProvider(theme = Theme.Light) {
    }
}

@Composable
fun PinCodePreviewWithErrorDark() {
    ThemeComposition.ThemeProvider(theme = Theme.Dark) {
    }
}

@Composable
fun PinCodeLightPreview4() {
    ThemeComposition.ThemeProvider(theme = Theme.Light) {
    }
}

@Composable
fun PinCodeDarkPreview4() {
    ThemeComposition.ThemeProvider(theme = Theme.Dark) {
    }
}

@Composable
fun PinCodePreview4Rtl() {
    ThemeComposition.ThemeProvider(theme = Theme.Light) {
        // Sets a right-to-left direction around its content. The display's own left-to-right
        // provider still overrides it for the box row.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        }
    }
}
