package app.ui.textfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import app.color.util.TextFieldColors
import app.textfield.FieldMode
import app.textfield.TextFieldDimens

/**
 * Decorator that wraps [DecorationBox] with field-specific colors, dimensions and a bordered container.
 */
object TextFieldDecorator {
    /**
     * Despite the name, this holds a FieldMode, not colours. With no provider, readers get
     * FieldMode.Default. A static local re-composes the whole provided subtree when its value
     * changes, which suits values that change rarely.
     */
    val LocalTextFieldColors: ProvidableCompositionLocal<FieldMode> = staticCompositionLocalOf { FieldMode.Default }
    /**
     * With no provider, readers get TextFieldDimens.Default. The same values size both
     * DecorationBox and the border drawn by DecoratedFieldContent.
     */
    val LocalTextFieldDimens: ProvidableCompositionLocal<TextFieldDimens> = staticCompositionLocalOf { TextFieldDimens.Default }

    /**
     * All slots are passed on to [DecorationBox]; the container is wrapped in a bordered box.
     *
     * @param interactionSource Interaction source for tracking focus state
     * @param contentPadding Padding passed on to [DecorationBox]
     * @param colors Color scheme for all field states from [TextFieldColors]
     * @param singleLine Whether the field is single-line
     * @param innerTextField Composable parameter for the actual text input field content
     * @param label Optional composable parameter for the label, receiving a float value
     * @param placeholder Optional composable parameter for placeholder text
     * @param leadingIcon Optional composable parameter for leading icon (start side)
     * @param trailingIcon Optional composable parameter for trailing icon (end side)
     * @param prefix Optional composable parameter for prefix content inside field
     * @param suffix Optional composable parameter for suffix content inside field
     * @param supportingText Optional composable parameter for supporting text
     * @param animationProgress Label progress passed on to [DecorationBox]
     * @param container Composable parameter for the field container (wrapped with custom styling)
     * @param modifier Modifier applied to the entire field
     * @param enabled Whether the field is enabled for user input
     * @param isError Whether the field is in error state
     */
    @Composable
    fun TextFieldDecorationBox(
        interactionSource: InteractionSource,
        contentPadding: PaddingValues,
        colors: TextFieldColors,
        singleLine: Boolean,
        innerTextField: @Composable () -> Unit,
        label: (@Composable (Float) -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        prefix: (@Composable () -> Unit)?,
        suffix: (@Composable () -> Unit)?,
        supportingText: (@Composable () -> Unit)?,
        animationProgress: Float,
        container: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        isError: Boolean = false
    ) {
        // Both locals are read in the caller's composition, so values set by ProvideDimens or
        // ProvideColors above this call reach the layout and the border alike.
        val dimens = LocalTextFieldDimens.current
        val mode = LocalTextFieldColors.current
        // Render our content within the container
        val decoratedContainer = @Composable {
            // The object only carries the current arguments. Animation and focus state live in the
            // composition of renderContent, so building a new one on each pass loses nothing.
            DecoratedFieldContent(
                colors = colors,
                isEnabled = enabled,
                isError = isError,
                interactionSource = interactionSource,
                content = container
            ).renderContent()
        }

        // The caller's container never reaches DecorationBox directly; it is wrapped in the
        // bordered box. The colors argument only drives that border, while the mode comes from the
        // local.
        DecorationBox(
            textField = innerTextField,
            placeholder = placeholder?.let { slot -> @Composable { slotModifier: Modifier -> Box(slotModifier) { slot() } } },
            label = label?.let { slot -> @Composable { slot(animationProgress) } },
            leading = leadingIcon,
            trailing = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            singleLine = singleLine,
            animationProgress = animationProgress,
            container = decoratedContainer,
            supporting = supportingText,
            paddingValues = contentPadding,
            type = dimens,
            size = mode,
            modifier = modifier
        )
    }

    @Composable
    fun ProvideColors(
        mode: FieldMode = FieldMode.Default,
        content: @Composable () -> Unit
    ) {
        // Omitting mode sets FieldMode.Default for the content rather than keeping the enclosing
        // value.
        CompositionLocalProvider(LocalTextFieldColors provides mode, content = content)
    }

    @Composable
    fun ProvideDimens(
        dimens: TextFieldDimens = TextFieldDimens.Default,
        content: @Composable () -> Unit
    ) {
        // Omitting dimens sets TextFieldDimens.Default for the content rather than keeping the
        // enclosing value.
        CompositionLocalProvider(LocalTextFieldDimens provides dimens, content = content)
    }
}
