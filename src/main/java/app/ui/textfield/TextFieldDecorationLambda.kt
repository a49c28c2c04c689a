/*
 * Defers drawing a text field's container until content() is composed, when the five stored values
 * are forwarded by name to TextFieldColorsDefaults.TextFieldContainerBox.
 */
package app.ui.textfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import app.color.util.TextFieldColorsDefaults
import app.color.util.TextFieldColors

/**
 * Holds the values content() needs to draw the field's container.
 */
internal class TextFieldDecorationLambda(
    val enabled: Boolean,
    val isError: Boolean,
    val interactionSource: InteractionSource,
    val colors: TextFieldColors,
    val shape: Shape
) {
    @Composable
    fun content() {
        // Named arguments here keep enabled and isError from being swapped silently, unlike the
        // positional call in OutlinedTextFieldContent.
        TextFieldColorsDefaults.TextFieldContainerBox(
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            colors = colors,
            shape = shape
        )
    }
}
