/*
 * Bundles the inputs of an outlined text field into one object whose content() renders the field
 * on demand. content() opens TextFieldDecorator.ProvideColors for the current state and, inside
 * that scope, passes every stored value to TextFieldLayout.
 */
package app.ui.textfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import app.textfield.FieldMode
import app.color.util.TextFieldColors

/**
 * All properties are read-only and set once, so changing the value, mode or any slot takes a new
 * instance.
 */
internal class OutlinedTextFieldContent(
    val state: FieldMode,
    val value: String,
    val label: @Composable (() -> Unit)?,
    val visualTransformation: VisualTransformation,
    val placeholder: @Composable (() -> Unit)?,
    val leadingIcon: @Composable (() -> Unit)?,
    val trailingIcon: @Composable (() -> Unit)?,
    val prefix: @Composable (() -> Unit)?,
    val suffix: @Composable (() -> Unit)?,
    val supportingText: @Composable (() -> Unit)?,
    val container: @Composable () -> Unit,
    val enabled: Boolean,
    val isError: Boolean,
    val singleLine: Boolean,
    val interactionSource: InteractionSource,
    val contentPadding: PaddingValues,
    val colors: TextFieldColors,
    val textContent: @Composable () -> Unit
) {
    /**
     * textContent is passed right after value and container comes last, an order unlike the
     * constructor's, so check TextFieldLayout's signature before reordering.
     */
    @Composable
    fun content() {
        // TextFieldLayout is called inside this block so that whatever ProvideColors sets up for
        // state is in effect while the layout composes.
        TextFieldDecorator.ProvideColors(state) {
            // The arguments are positional and must follow this call's parameter order. The slot
            // lambdas share one type, as do enabled, isError and singleLine, so swapping two would
            // still compile but misplace content.
            TextFieldLayout(
                this.state,
                this.value,
                this.textContent,
                this.visualTransformation,
                this.label,
                this.placeholder,
                this.leadingIcon,
                this.trailingIcon,
                this.prefix,
                this.suffix,
                this.supportingText,
                this.singleLine,
                this.enabled,
                this.isError,
                this.interactionSource,
                this.contentPadding,
                this.colors,
                this.container
            )
        }
    }
}
