/*
 * Draws a full-width, rounded, clickable card row for use in a sheet, with a themed icon, a 12 dp
 * gap and up to three lines of label text, all coloured from theme tokens. The theme flows into
 * the ripple setup, the card surface, the icon and the text, so one theme value decides the whole
 * look. The ripple is set through a composition local around the card, built by rippleTheme at the
 * bottom of the file. The preview functions set the button on a themed background for the dark and
 * light themes.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token.Color as Token_Color

import app.icons.IconSize
import app.icons.themedIcon
import app.layout.renderThemedText
import theme.fonts.ThemeColors
import theme.fonts.LocalHawkinsTheme as ThemeLocal
import ui.theme.TextStyleToken

import kotlin.Unit

@Composable
fun ButtonFullForSheet(leadingText: String, iconCode: HawkinsIcon, modifier: Modifier = Modifier, theme: Theme = ThemeLocal.current, onClick: () -> Unit = { }) {
    // Card reads LocalRippleConfiguration for its press feedback, so providing it here changes the
    // ripple only for this card's subtree and not for the rest of the screen.
    CompositionLocalProvider(LocalRippleConfiguration provides rippleTheme(theme, Token_Color.ButtonRipple)) {
        // The surface colour comes from the ButtonSurface token, so it follows whichever theme is
        // passed in rather than the card's default colours.
        val colors = CardDefaults.cardColors(containerColor = ThemeColors.resolveColor(theme, Token_Color.ButtonSurface))
        // fillMaxWidth is appended after the caller's modifier, so the card always stretches
        // across the width; the Button role lets accessibility services announce it as a button.
        Card(onClick = onClick, modifier = modifier.fillMaxWidth().semantics {
            role = Role.Button
        }, shape = RoundedCornerShape(16.dp), colors = colors) {
            // The icon has a null description, so the text is the only label read out; maxLines of
            // 3 limits how tall a long label can make the row.
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically, content = {
                themedIcon(iconCode, description = null, theme = theme, size = IconSize.Medium, color = Token_Color.ButtonContent)
                Spacer(Modifier.width(12.dp))
                renderThemedText(leadingText, Modifier.align(Alignment.CenterVertically), Token_Color.ButtonContent, theme, TextStyleToken.Label.Medium, maxLines = 3)
            })
        }
    }
}

@Composable
fun ButtonFullForSheetDarkPreview() {
    ButtonFullForSheetPreview(Theme.Dark, InternetState.vhY(""))
}

@Composable
fun ButtonFullForSheetLightPreview() {
    ButtonFullForSheetPreview(Theme.Light, InternetState.vhY(""))
}

@Composable
fun ButtonFullForSheetLongTextDarkPreview() {
    ButtonFullForSheetPreview(Theme.Dark, InternetState.vhY(""))
}

@Composable
fun ButtonFullForSheetPreview(theme: Theme, text: String, modifier: Modifier = Modifier) {
    // The background is drawn in the SurfaceBackground token of the same theme, so the button is
    // previewed against the colour it sits on.
    Box(modifier = modifier.background(ThemeColors.resolveColor(theme, Token_Color.SurfaceBackground))) {
        ButtonFullForSheet(text, HawkinsIcon.Placeholder, theme = theme)
    }
}

// Ripple drawn in the token colour at full opacity; the token's own alpha is used for the focused and pressed states.
// (material3's RippleConfiguration: the RippleTheme of older Compose is an error-level deprecation in Compose 1.7.)
fun rippleTheme(theme: Theme, color: Token_Color): RippleConfiguration {
    val baseColor: Color = ThemeColors.resolveColor(theme, color)
    // For example, a token that resolves to 50% alpha gives a fully opaque ripple colour, 0.5 for
    // focused and pressed, 0.16 for dragged and 0.08 for hovered.
    return RippleConfiguration(
        color = baseColor.copy(alpha = 1.0f),
        rippleAlpha = RippleAlpha(0.16f, baseColor.alpha, 0.08f, baseColor.alpha),
    )
}
