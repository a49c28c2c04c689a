package theme.fonts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.netflix.hawkins.consumer.tokens.Theme

/**
 * CompositionLocal that holds the active Hawkins [Theme].
 * Set by [HawkinsThemeProvider]; read by composables that need theme tokens.
 */
val LocalHawkinsTheme: ProvidableCompositionLocal<Theme> = staticCompositionLocalOf<Theme> { defaultTheme() }

/**
 * The default theme used when no [HawkinsThemeProvider] is present.
 */
fun defaultTheme(): Theme = Theme.Dark

/**
 * Provides the Hawkins [Theme] to the composition tree, so that
 * descendant composables can resolve Hawkins design tokens against it.
 *
 * @param theme The Hawkins theme to apply. Defaults to [Theme.Dark].
 * @param content The composable content that will have access to the theme.
 */
@Composable
fun HawkinsThemeProvider(
    theme: Theme = defaultTheme(),
    content: @Composable () -> Unit,
) {
    // A static local recomposes the whole provided subtree when theme changes, instead of tracking
    // individual readers. Nested providers override outer ones for their own content.
    CompositionLocalProvider(
        LocalHawkinsTheme provides theme,
        content = content,
    )
}

/**
 * Holder for the theme local and provider, for callers that name it
 * (`ThemeComposition.ThemeLocal.current`, `ThemeComposition.ThemeProvider(...)`).
 */
object ThemeComposition {
    @JvmField
    val localTheme: ProvidableCompositionLocal<Theme> = LocalHawkinsTheme

    val ThemeLocal: ProvidableCompositionLocal<Theme> get() = localTheme

    @Composable
    fun ThemeProvider(theme: Theme = defaultTheme(), content: @Composable () -> Unit) =
        HawkinsThemeProvider(theme, content)
}
