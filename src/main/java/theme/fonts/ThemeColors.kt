package theme.fonts

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import unnamed.StringCatalogEta
import unnamed.StringPoolKappa

/**
 * Resolves a [Token.Color] for the given Hawkins [theme] to a Compose [Color].
 *
 * @throws IllegalArgumentException if the color token has no value for [theme]
 */
fun resolveColor(theme: Theme, color: Token.Color): Color = resolveThemed(theme, color)

private fun resolveThemed(theme: Theme, color: Token.Color): Color {
    // The lookup yields null when the token defines no value for this theme.
    val rgba = color.a().get(theme)
    // Fails fast with IllegalArgumentException instead of falling back to a default color.
    requireNotNull(rgba) {
        "${StringCatalogEta.text(11840)}$theme${StringPoolKappa.decode(11841)}"
    }
    return Color(
        red = rgba.d(),
        green = rgba.c(),
        blue = rgba.b(),
        alpha = rgba.a(),
    )
}

/**
 * Convenience overload that reads the active theme from [LocalHawkinsTheme].
 */
@Composable
fun resolveColor(color: Token.Color): Color =
    resolveColor(LocalHawkinsTheme.current, color)

/**
 * The same resolution as the top-level [resolveColor] functions, for callers that name the
 * holder (Java callers and `ThemeColors.resolveColor(...)`).
 */
object ThemeColors {
    @JvmStatic
    fun resolveColor(theme: Theme, color: Token.Color): Color = resolveThemed(theme, color)

    @Composable
    fun resolveColor(color: Token.Color): Color = resolveThemed(LocalHawkinsTheme.current, color)
}
