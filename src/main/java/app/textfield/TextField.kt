/*
 * Builds a single-line themed text input on top of DecorationBoxWrapper. Each composition,
 * textField derives everything from its arguments: an error flag from the kind of supporting text,
 * a color set from getTextFieldColors, an optional counter string from characterCounter, and a
 * placeholder fade driven by focus collected from the interaction source. It then wraps the
 * placeholder, icons and supporting row as composable slots and hands them, with the colors and
 * input options, to DecorationBoxWrapper. The same interaction source goes to every slot, so focus
 * and interaction state come from one source.
 */
package app.textfield

import android.icu.text.MessageFormat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.textfield.DecorationBoxWrapper
import app.color.util.TextFieldColors
import app.color.util.TextFieldColorsDefaults
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R
import theme.fonts.LocalHawkinsTheme as LocalTheme
import theme.fonts.ThemeColors
import theme.fonts.toTextStyle
import ui.theme.TextStyleToken
import unnamed.StringCatalogEpsilon

/**
 * Formats the counter text shown under the field, or returns null when no counter applies.
 */
@Composable
public fun characterCounter(value: String, maxLength: Int?): String? {
    // A missing limit, or a limit of zero or below, yields null, so callers show no counter.
    if (maxLength == null || maxLength <= 0) {
        return null
    }

    // Fills the string resource by named arguments. The text length goes under a key from
    // StringCatalogEpsilon.decode and the limit under "max"; for "abc" with limit 10 the arguments
    // are 3 and 10. Length counts UTF-16 chars, so an emoji can count as two.
    val formattedSupportingText = MessageFormat.format(
        stringResource(R.string.input_character_counter_with_max),
        mapOf(
            StringCatalogEpsilon.decode(13707) to value.length,
            "max" to maxLength,
        ),
    )

    return formattedSupportingText
}

/**
 * Keeps no text state of its own: text goes straight to DecorationBoxWrapper, and edits leave only
 * through onTextChange.
 */
@Composable
public fun textField(
    label: String,
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: HawkinsIcon? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    supportingText: SupportingText = PlainSupportingText(""),
    suffix: String? = null,
    mode: FieldMode = FieldMode.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    theme: Theme = LocalTheme.current,
    maxLength: Int? = null,
) {
    // Keyed on supportingText, so the flag is recomputed whenever a different supporting text by
    // equality arrives; it is true only for ErrorSupportingText. Slots get it as the lambda {
    // isErrorShown }, so they read the current value when they run.
    val isErrorShown by remember(supportingText) { mutableStateOf(supportingText is ErrorSupportingText) }
    val textFieldColors = getTextFieldColors(theme, supportingText)
    // Null unless maxLength is positive; it is computed even when no supporting row is built.
    val characterCount = characterCounter(text, maxLength)

    val dimens = TextFieldDimens

    val isFocused by interactionSource.collectIsFocusedAsState()
    // The target is 1 when the field is focused or the text has a non-whitespace character, and 0
    // otherwise. For example, unfocused text of two spaces gives 0. Changes between the two values
    // animate rather than jump.
    val placeholderAlpha by animateFloatAsState(
        targetValue = if (isFocused || text.isNotBlank()) 1f else 0f,
        label = "",
    )

    // && binds tighter than ||. A non-null suffix therefore builds the row even when disabled,
    // while supporting text or a limit builds it only when enabled. With maxLength 0 the row is
    // built, but the counter passed in is null.
    val supporting: (@Composable () -> Unit)? = if (enabled && (supportingText.getSupportingText().isNotBlank() || maxLength != null) || suffix != null) {
        {
            TextFieldSupportingText(
                dimens = dimens,
                maxLength = characterCount,
                enabled = enabled,
                colors = textFieldColors,
                supportingText = supportingText,
                actions = interactionSource,
                suffix = suffix,
                error = supportingText,
                expanded = { isErrorShown },
            )
        }
    } else null

    val leading: (@Composable () -> Unit)? = if (leadingIcon != null) {
        {
            TextFieldLeadingIcon(
                expanded = { isErrorShown },
                value = text,
                enabled = enabled,
                isFocused = isFocused,
                icon = leadingIcon,
                colors = textFieldColors,
                interactionSource = interactionSource,
            )
        }
    } else null
    // A disabled field always gets a trailing slot, built without the caller's icon and given the
    // error flag. Only an enabled field uses trailingIcon, and with neither condition met the slot
    // is null.
    val trailing: (@Composable () -> Unit)? = if (!enabled) {
        {
            TextFieldTrailingIcon(
                colors = textFieldColors,
                enabled = enabled,
                interactionSource = interactionSource,
                expanded = { isErrorShown },
            )
        }
    } else if (trailingIcon != null) {
        {
            TextFieldTrailingIcon(
                enabled = enabled,
                interactionSource = interactionSource,
                colors = textFieldColors,
                icon = trailingIcon,
            )
        }
    } else null

    // Remembered per onTextChange instance, so the wrapper receives the same lambda across
    // recompositions until the callback itself changes.
    val onValueChange = remember(onTextChange) { { newValue: String -> onTextChange(newValue) } }

    // Prefix and suffix slots are null here, so suffix reaches the screen only through the
    // supporting row. The field is fixed to exactly one line.
    DecorationBoxWrapper(
        text = text,
        onTextChange = onValueChange,
        size = mode,
        type = dimens,
        modifier = modifier,
        enabled = enabled,
        textStyle = TextStyleToken.Input.toTextStyle(),
        placeholder = {
            TextFieldPlaceholder(
                alpha = placeholderAlpha,
                colors = textFieldColors,
                enabled = enabled,
                interactionSource = interactionSource,
                placeholder = label,
                expanded = { isErrorShown },
            )
        },
        leadingIcon = leading,
        trailingIcon = trailing,
        prefix = null,
        suffix = null,
        supporting = supporting,
        isError = isErrorShown,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        minLines = 1,
        interactionSource = interactionSource,
        colors = textFieldColors,
    )
}

/**
 * Maps the theme and the kind of supporting text to a full color set. Only two colors depend on
 * the kind: one for supporting text and one for supporting icons, each picking one token per kind.
 * Every other argument uses a fixed token, except the eleventh, where plain text gets its own
 * token while error and helper reuse the supporting text color. Both when expressions must name
 * all three kinds, so adding a kind needs a branch in each.
 */
@Composable
public fun getTextFieldColors(
    theme: Theme,
    supportingText: SupportingText,
): TextFieldColors {
    val supportingTextColor = ThemeColors.resolveColor(
        theme,
        when (supportingText) {
            is PlainSupportingText -> Token.Color.t2_2
            is ErrorSupportingText -> Token.Color.v2_2
            is HelperSupportingText -> Token.Color.x2_2
        },
    )
    val supportingIconColor = ThemeColors.resolveColor(
        theme,
        when (supportingText) {
            is PlainSupportingText -> Token.Color.b3_2
            is ErrorSupportingText -> Token.Color.d3_2
            is HelperSupportingText -> Token.Color.e3_2
        },
    )
    // Positional arguments in the parameter order of TextFieldColorsDefaults.colors
    return TextFieldColorsDefaults.colors(
        ThemeColors.resolveColor(theme, Token.Color.z2_2),
        ThemeColors.resolveColor(theme, Token.Color.z2_2),
        ThemeColors.resolveColor(theme, Token.Color.a3_2),
        ThemeColors.resolveColor(theme, Token.Color.z2_2),
        ThemeColors.resolveColor(theme, Token.Color.p3_2),
        ThemeColors.resolveColor(theme, Token.Color.p3_2),
        ThemeColors.resolveColor(theme, Token.Color.p3_2),
        ThemeColors.resolveColor(theme, Token.Color.p3_2),
        ThemeColors.resolveColor(theme, Token.Color.z2_2),
        ThemeColors.resolveColor(theme, Token.Color.z2_2),
        if (supportingText is PlainSupportingText) ThemeColors.resolveColor(theme, Token.Color.w2_2) else supportingTextColor,
        supportingTextColor,
        ThemeColors.resolveColor(theme, Token.Color.u2_2),
        supportingTextColor,
        ThemeColors.resolveColor(theme, Token.Color.b3_2),
        ThemeColors.resolveColor(theme, Token.Color.b3_2),
        ThemeColors.resolveColor(theme, Token.Color.c3_2),
        ThemeColors.resolveColor(theme, Token.Color.b3_2),
        supportingIconColor,
        supportingIconColor,
        ThemeColors.resolveColor(theme, Token.Color.c3_2),
        supportingIconColor,
        ThemeColors.resolveColor(theme, Token.Color.z2_2),
        ThemeColors.resolveColor(theme, Token.Color.z2_2),
        ThemeColors.resolveColor(theme, Token.Color.a3_2),
        ThemeColors.resolveColor(theme, Token.Color.z2_2),
        ThemeColors.resolveColor(theme, Token.Color.z2_2),
        ThemeColors.resolveColor(theme, Token.Color.z2_2),
        ThemeColors.resolveColor(theme, Token.Color.a3_2),
        ThemeColors.resolveColor(theme, Token.Color.z2_2),
    )
}
