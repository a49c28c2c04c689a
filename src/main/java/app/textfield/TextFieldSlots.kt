package app.textfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.color.util.TextFieldColors
import app.icons.icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import theme.fonts.toTextStyle
import ui.theme.TextStyleToken

/** Row under the field: the message, then the suffix and the character counter at the end. */
@Composable
internal fun TextFieldSupportingText(
    dimens: TextFieldDimens,
    maxLength: String?,
    enabled: Boolean,
    colors: TextFieldColors,
    supportingText: SupportingText,
    actions: InteractionSource,
    suffix: String?,
    error: SupportingText,
    expanded: () -> Boolean,
) {
    val style = TextStyleToken.InputMessage.toTextStyle()
    // The message takes the field's border colour, so an error message shows in the error colour.
    val color = colors.borderColor(enabled, expanded(), actions).value
    Row {
        Text(text = supportingText.getSupportingText(), modifier = Modifier.weight(1f), color = color, style = style)
        if (suffix != null) {
            Text(text = suffix, color = color, style = style)
        }
        if (maxLength != null) {
            Text(text = maxLength, color = color, style = style)
        }
    }
}

@Composable
internal fun TextFieldLeadingIcon(
    expanded: () -> Boolean,
    value: String,
    enabled: Boolean,
    isFocused: Boolean,
    icon: HawkinsIcon,
    colors: TextFieldColors,
    interactionSource: InteractionSource,
) {
    icon(icon = icon, description = null, color = colors.leadingIconColor(enabled, expanded(), interactionSource).value)
}

/** Draws [icon] in the trailing icon colour of the current state; without an icon nothing is drawn. */
@Composable
internal fun TextFieldTrailingIcon(
    colors: TextFieldColors,
    enabled: Boolean,
    interactionSource: InteractionSource,
    expanded: () -> Boolean = { false },
    icon: (@Composable () -> Unit)? = null,
) {
    val color = colors.trailingIconColor(enabled, expanded(), interactionSource).value
    if (icon != null) {
        androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides color) {
            icon()
        }
    }
}

@Composable
internal fun TextFieldPlaceholder(
    alpha: Float,
    colors: TextFieldColors,
    enabled: Boolean,
    interactionSource: InteractionSource,
    placeholder: String,
    expanded: () -> Boolean,
) {
    Text(
        text = placeholder,
        modifier = Modifier.alpha(alpha),
        color = colors.placeholderColor(enabled, expanded(), interactionSource).value,
        style = TextStyleToken.Input.toTextStyle(),
    )
}
