package app.color.util

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.textfield.PlainSupportingText
import app.textfield.getTextFieldColors
import theme.fonts.LocalHawkinsTheme

/**
 * Colours of a text field for each state. Every group of four is (focused, unfocused, disabled,
 * error); the border group is [focused], [unfocused], [disabled] and [error].
 */
@Immutable
class TextFieldColors(
    val focusedTextColor: Color,
    val unfocusedTextColor: Color,
    val disabledTextColor: Color,
    val errorTextColor: Color,
    val focusedContainerColor: Color,
    val unfocusedContainerColor: Color,
    val disabledContainerColor: Color,
    val errorContainerColor: Color,
    val cursorColor: Color,
    val errorCursorColor: Color,
    val focused: Color,
    val unfocused: Color,
    val disabled: Color,
    val error: Color,
    val focusedLeadingIconColor: Color,
    val unfocusedLeadingIconColor: Color,
    val disabledLeadingIconColor: Color,
    val errorLeadingIconColor: Color,
    val focusedTrailingIconColor: Color,
    val unfocusedTrailingIconColor: Color,
    val disabledTrailingIconColor: Color,
    val errorTrailingIconColor: Color,
    val focusedPlaceholderColor: Color,
    val unfocusedPlaceholderColor: Color,
    val disabledPlaceholderColor: Color,
    val errorPlaceholderColor: Color,
    val focusedSupportingTextColor: Color,
    val unfocusedSupportingTextColor: Color,
    val disabledSupportingTextColor: Color,
    val errorSupportingTextColor: Color,
) {
    val selectionColors: TextSelectionColors = TextSelectionColors(cursorColor, cursorColor.copy(alpha = 0.4f))

    @Composable
    fun textColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        pick(enabled, isError, interactionSource, focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor)

    @Composable
    fun borderColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        pick(enabled, isError, interactionSource, focused, unfocused, disabled, error)

    @Composable
    fun leadingIconColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        pick(enabled, isError, interactionSource, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor)

    @Composable
    fun trailingIconColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        pick(enabled, isError, interactionSource, focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor)

    @Composable
    fun placeholderColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        pick(enabled, isError, interactionSource, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor)

    @Composable
    fun supportingTextColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        pick(enabled, isError, interactionSource, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor)

    // Disabled wins over error, and error wins over focus.
    @Composable
    private fun pick(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        focusedColor: Color,
        unfocusedColor: Color,
        disabledColor: Color,
        errorColor: Color,
    ): State<Color> {
        val isFocused by interactionSource.collectIsFocusedAsState()
        return rememberUpdatedState(
            when {
                !enabled -> disabledColor
                isError -> errorColor
                isFocused -> focusedColor
                else -> unfocusedColor
            }
        )
    }
}

object TextFieldColorsDefaults {
    fun colors(
        focusedTextColor: Color,
        unfocusedTextColor: Color,
        disabledTextColor: Color,
        errorTextColor: Color,
        focusedContainerColor: Color,
        unfocusedContainerColor: Color,
        disabledContainerColor: Color,
        errorContainerColor: Color,
        cursorColor: Color,
        errorCursorColor: Color,
        focusedBorderColor: Color,
        unfocusedBorderColor: Color,
        disabledBorderColor: Color,
        errorBorderColor: Color,
        focusedLeadingIconColor: Color,
        unfocusedLeadingIconColor: Color,
        disabledLeadingIconColor: Color,
        errorLeadingIconColor: Color,
        focusedTrailingIconColor: Color,
        unfocusedTrailingIconColor: Color,
        disabledTrailingIconColor: Color,
        errorTrailingIconColor: Color,
        focusedPlaceholderColor: Color,
        unfocusedPlaceholderColor: Color,
        disabledPlaceholderColor: Color,
        errorPlaceholderColor: Color,
        focusedSupportingTextColor: Color,
        unfocusedSupportingTextColor: Color,
        disabledSupportingTextColor: Color,
        errorSupportingTextColor: Color,
    ): TextFieldColors = TextFieldColors(
        focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
        focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor,
        cursorColor, errorCursorColor,
        focusedBorderColor, unfocusedBorderColor, disabledBorderColor, errorBorderColor,
        focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor,
        focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor,
        focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor,
        focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor,
    )

    /** The app's colours for a field with plain supporting text, in the current theme. */
    @Composable
    fun appColors(): TextFieldColors = getTextFieldColors(LocalHawkinsTheme.current, PlainSupportingText(""))

    @Composable
    fun colors(): TextFieldColors = appColors()
}

/** Sizes shared by every text field decoration. */
object DecorationDefaults {
    val ContentPadding = 16.dp
    val minSlotHeight = 24.dp
    val minLabelHeight = 16.dp
    val minSupportingHeight = 16.dp
    val prefixSuffixPadding = 2.dp
}

object TextFieldUtils {
    fun lerp(start: Int, stop: Int, fraction: Float): Int = androidx.compose.ui.util.lerp(start, stop, fraction)
}
