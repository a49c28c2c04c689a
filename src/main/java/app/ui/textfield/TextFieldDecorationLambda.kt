/*
 * Keeps container inputs and, when composed, draws the text field container from them.
 */
package app.ui.textfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import app.color.util.TextFieldColorsDefaults
import app.color.util.f_2

internal class TextFieldDecorationLambda(
    val enabled: Boolean,
    val isError: Boolean,
    val interactionSource: InteractionSource,
    val colors: f_2,
    val shape: Shape
) {
    @Composable
    fun content() {
        // mode is not a constructor value, so every instance reads the same
        // TextFieldColorsDefaults.mode.
        TextFieldContainerContent(
            mode = TextFieldColorsDefaults.mode,
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            colors = colors,
            shape = shape
        )
    }
}
