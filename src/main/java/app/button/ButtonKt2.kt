/*
 * Draws themed action buttons. VariantButton maps an ActionButtonType to container, content,
 * disabled and ripple colors from theme tokens, adds a border for the outlined type, and picks a
 * text style from the size. It remembers an interaction source and passes everything to
 * ButtonLayout, which sets composition locals before ButtonBody draws a Material Button with
 * optional icons around the label. DefaultButton and IconButtonImpl only forward to VariantButton,
 * the first with no icons and the second with a leading icon.
 */
package app.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.icons.IconSize
import app.icons.icon
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ripple.ButtonRippleColor
import ripple.ButtonRippleTheme
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import theme.fonts.ThemeColors
import theme.fonts.ThemeComposition
import theme.fonts.TextStyles
import ui.theme.TextStyleToken

/**
 * Forwards every argument unchanged to ButtonBody, so the caller must already have resolved
 * colors, ripple, stroke and text style; the opt-in covers the experimental Material 3 locals set
 * here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ButtonLayout(
    onClick: () -> Unit,
    colors: ButtonColors,
    ripple: ButtonRippleColor,
    stroke: BorderStroke?,
    textStyle: TextStyle,
    size: ButtonSize,
    enabled: Boolean,
    text: String,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    leadingIcon: HawkinsIcon? = null,
    trailingIcon: HawkinsIcon? = null
) {
    // Buttons keep their own size and use the type-specific ripple color.
    val providers = arrayOf(
        LocalMinimumInteractiveComponentEnforcement provides false,
        LocalRippleConfiguration provides ButtonRippleTheme(ripple)
    )
    // The spread operator passes the array as varargs, and both locals apply only to content
    // inside this block, so composables outside this button keep their own settings.
    CompositionLocalProvider(
        values = *providers
    ) {
        ButtonBody(
            modifier = modifier,
            size = size,
            onClick = onClick,
            enabled = enabled,
            colors = colors,
            stroke = stroke,
            interactionSource = interactionSource,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            text = text,
            textStyle = textStyle
        )
    }
}

/**
 * Colors are resolved against the theme argument, which defaults to the current ThemeLocal, so
 * passing a theme restyles one button without changing the surrounding composition.
 */
@Composable
fun VariantButton(
    type: ActionButtonType,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: Theme = ThemeComposition.ThemeLocal.current,
    size: ButtonSize = ButtonSize.Standard,
    leadingIcon: HawkinsIcon? = null,
    trailingIcon: HawkinsIcon? = null,
    enabled: Boolean = true
) {
    // Stays null for every type except Outlined, and a null border makes Button draw none.
    var stroke: BorderStroke? = null
    val colors: ButtonColors
    val ripple: ButtonRippleColor
    // Each branch must assign both colors and ripple, because they are vals that are read after
    // the when.
    when (type) {
        ActionButtonType.Primary -> {
            val containerToken = Token.Color.x0_2.e
            val contentToken = Token.Color.l_2.e
            val disabledContainerToken = Token.Color.y0_2.e
            val disabledContentToken = Token.Color.m_2.e
            colors = ButtonDefaults.buttonColors(
                containerColor = ThemeColors.resolveColor(theme, containerToken),
                contentColor = ThemeColors.resolveColor(theme, contentToken),
                disabledContainerColor = ThemeColors.resolveColor(theme, disabledContainerToken),
                disabledContentColor = ThemeColors.resolveColor(theme, disabledContentToken)
            )

            ripple = ButtonRippleColor(theme, Token.Color.z0_2.e)

        }

        ActionButtonType.Secondary -> {
            val containerToken = Token.Color.a1_2.e
            val contentToken = Token.Color.n_2.e
            val disabledContainerToken = Token.Color.b1_2.e
            val disabledContentToken = Token.Color.o_2.e
            colors = ButtonDefaults.buttonColors(
                containerColor = ThemeColors.resolveColor(theme, containerToken),
                contentColor = ThemeColors.resolveColor(theme, contentToken),
                disabledContainerColor = ThemeColors.resolveColor(theme, disabledContainerToken),
                disabledContentColor = ThemeColors.resolveColor(theme, disabledContentToken)
            )
            ripple = ButtonRippleColor(theme, Token.Color.c1_2.e)
        }

        // Tertiary and Link share this branch, so they look the same at this level.
        ActionButtonType.Tertiary, ActionButtonType.Link -> {
            // Same container color whether enabled or disabled.
            val containerToken = Token.Color.g1_2.e
            // Only the content color changes when disabled: a disabled Link keeps container g1_2
            // but its content switches from r_2 to s_2.
            val contentToken = Token.Color.r_2.e
            colors = ButtonDefaults.buttonColors(
                containerColor = ThemeColors.resolveColor(theme, containerToken),
                contentColor = ThemeColors.resolveColor(theme, contentToken),
                disabledContainerColor = ThemeColors.resolveColor(theme, containerToken),
                disabledContentColor = ThemeColors.resolveColor(theme, Token.Color.s_2.e)
            )
            ripple = ButtonRippleColor(theme, Token.Color.h1_2.e)
        }

        // The tokens are inlined here, and the border for this type is added after the when.
        ActionButtonType.Outlined -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = ThemeColors.resolveColor(theme, Token.Color.d1_2.e),
                contentColor = ThemeColors.resolveColor(theme, Token.Color.p_2.e),
                disabledContainerColor = ThemeColors.resolveColor(theme, Token.Color.e1_2.e),
                disabledContentColor = ThemeColors.resolveColor(theme, Token.Color.q_2.e)
            )
            ripple = ButtonRippleColor(theme, Token.Color.f1_2.e)
        }

        ActionButtonType.Alternate -> {
            colors = ButtonDefaults.buttonColors(
                containerColor = ThemeColors.resolveColor(theme, Token.Color.u0_2.e),
                contentColor = ThemeColors.resolveColor(theme, Token.Color.j_2.e),
                disabledContainerColor = ThemeColors.resolveColor(theme, Token.Color.v0_2.e),
                disabledContentColor = ThemeColors.resolveColor(theme, Token.Color.k_2.e)
            )
            ripple = ButtonRippleColor(theme, Token.Color.w0_2.e)
        }
    }
    // Only the outlined type draws a 1dp border, colored by the enabled state.
    if (type == ActionButtonType.Outlined) {
        val enabledBorderToken = Token.Color.h_2.e
        val disabledBorderToken = Token.Color.i_2.e
        // The border color is read from enabled on each composition, so toggling enabled swaps h_2
        // for i_2 on the next recomposition.
        stroke = BorderStroke(
            width = 1.dp,
            color = ThemeColors.resolveColor(
                theme = theme,
                color = if (enabled) enabledBorderToken else disabledBorderToken
            )
        )
    }
    // Only Compact gets the compact text style; Standard, Small and any other size use the
    // standard one, so a Small button has standard text but, per ButtonBody, small icons.
    val textStyle = TextStyles.toTextStyle(
        if (size != ButtonSize.Compact)
            TextStyleToken.Standard.token
        else
            TextStyleToken.Compact.token
    )
    // remember keeps the same interaction source across recompositions, so press and hover state
    // and the ripple driven by it survive; a new source each time would drop a press in progress.
    val interactionSource = remember { MutableInteractionSource() }
    ButtonLayout(
        onClick = onClick,
        colors = colors,
        ripple = ripple,
        stroke = stroke,
        textStyle = textStyle,
        size = size,
        enabled = enabled,
        text = text,
        interactionSource = interactionSource,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon
    )
}

/**
 * Text-only variant: both icons stay null.
 */
@Composable
fun DefaultButton(
    type: ActionButtonType,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: Theme = ThemeComposition.ThemeLocal.current,
    size: ButtonSize = ButtonSize.Standard,
    enabled: Boolean = true
) {
    VariantButton(
        type = type,
        text = text,
        onClick = onClick,
        modifier = modifier,
        theme = theme,
        size = size,
        enabled = enabled
    )
}

/**
 * Puts the icon before the label only, leaving trailingIcon null; its parameter order differs from
 * VariantButton, so callers should use named arguments.
 */
@Composable
fun IconButtonImpl(
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Standard,
    type: ActionButtonType,
    iconBefore: HawkinsIcon,
    theme: Theme = ThemeComposition.ThemeLocal.current,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    VariantButton(
        modifier = modifier,
        size = size,
        type = type,
        leadingIcon = iconBefore,
        theme = theme,
        text = text,
        onClick = onClick,
        enabled = enabled
    )
}

/** The button itself: a Material button in the given colors and border, its label between the optional icons. */
@Composable
private fun ButtonBody(
    modifier: Modifier,
    size: ButtonSize,
    onClick: () -> Unit,
    enabled: Boolean,
    colors: ButtonColors,
    stroke: BorderStroke?,
    interactionSource: MutableInteractionSource,
    leadingIcon: HawkinsIcon?,
    trailingIcon: HawkinsIcon?,
    text: String,
    textStyle: TextStyle
) {
    // Small and Compact map to the small icon; every other size gets the medium one.
    val iconSize = if (size == ButtonSize.Small || size == ButtonSize.Compact) IconSize.Small else IconSize.Medium
    // The height from size.calculateFinalSize() is chained after the caller's modifier, and the
    // border is the stroke built by VariantButton.
    Button(
        onClick = onClick,
        modifier = modifier.height(size.calculateFinalSize()),
        enabled = enabled,
        colors = colors,
        border = stroke,
        interactionSource = interactionSource
    ) {
        // Icons and label share one vertically centered row inside the button's content slot.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The spacer is drawn only with an icon, so a text-only button has no stray gap; the
            // 8dp gap always sits between icon and label.
            leadingIcon?.let {
                icon(it, null, size = iconSize)
                Spacer(Modifier.width(8.dp))
            }
            Text(text = text, style = textStyle)
            // Mirrors the leading icon, with the spacer placed before the icon.
            trailingIcon?.let {
                Spacer(Modifier.width(8.dp))
                icon(it, null, size = iconSize)
            }
        }
    }
}
