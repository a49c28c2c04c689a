package app.ui.textfield

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import app.color.util.TextFieldColors
import app.ui.textfield.TextFieldDecorator.LocalTextFieldDimens
import unnamed.StringCatalogEpsilon

/**
 * Renders the container of a decorated text field.
 *
 * It manages:
 * - A border whose colour depends on the enabled, error and focus states, animated while enabled
 * - A rounded border shape and border width taken from [LocalTextFieldDimens]
 * - A box that hosts the given content
 *
 * @param colors Color scheme for all field states from [TextFieldColors]
 * @param isEnabled Whether the field is in an enabled state
 * @param isError Whether the field is showing error state
 * @param interactionSource Interaction source for tracking focus state
 * @param content Composable content placed inside the bordered box
 */
internal class DecoratedFieldContent(
    private val colors: TextFieldColors,
    private val isEnabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: InteractionSource,
    private val content: @Composable () -> Unit,
) {
    @Composable
    fun renderContent() {
        val modifier = Modifier.layoutId(StringCatalogEpsilon.resolveKey(1638))
        val dimens = LocalTextFieldDimens.current
        // Focus comes from the shared interaction source, so the border follows the focus of
        // whichever input reports to that source.
        val isFocused by interactionSource.collectIsFocusedAsState()
        // Disabled wins over error, and error wins over focus, so a focused field in error keeps
        // the error colour.
        val targetBorderColor = when {
            !isEnabled -> colors.disabled
            isError -> colors.error
            isFocused -> colors.focused
            else -> colors.unfocused
        }
        // Only an enabled field animates, over 150 ms, and a disabled one switches colour at once.
        // Both branches yield a State, so the read below is the same either way. Toggling enabled
        // swaps the call, so the animation restarts at the current target instead of fading out of
        // the disabled colour.
        val borderColor = if (isEnabled) {
            animateColorAsState(targetBorderColor, animationSpec = tween(150))
        } else {
            rememberUpdatedState(targetBorderColor)
        }
        val newModifier = modifier.border(
            width = dimens.borderWidth,
            color = borderColor.value,
            shape = RoundedCornerShape(dimens.cornerRadius)
        )
        // The content gets this box's minimum size as its own minimum, so the container fills the
        // space the box is given.
        Box(newModifier, propagateMinConstraints = true) {
            content()
        }
    }
}
