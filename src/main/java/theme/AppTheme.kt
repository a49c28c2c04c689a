/*
 * Wraps Compose content in a Material 3 theme whose colors and type styles come from the Hawkins
 * design tokens. The darkTheme flag picks the Hawkins theme, and that one choice drives every
 * color lookup and the ripple color. The same theme object is passed to the content lambda, so
 * callers can resolve further tokens against it.
 */
package theme

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import theme.fonts.TextStyles
import theme.fonts.ThemeColors
import ui.theme.TextStyleToken

/**
 * Opt-in is required because LocalRippleConfiguration and RippleConfiguration are experimental
 * Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTheme(
    darkTheme: Boolean = true,
    content: @Composable (theme: Theme) -> Unit
) {
    // Defaults to true, so callers get the dark Hawkins theme unless they pass false.
    val hawkinsTheme = if (darkTheme) Theme.Dark else Theme.Light
    // Surface and onSurface resolve the same Primary and OnPrimary tokens used for primary and
    // onPrimary, so surfaces share the primary colors.
    val surfaceColor = ThemeColors.resolveColor(hawkinsTheme, Token.Color.Primary)
    val onSurfaceColor = ThemeColors.resolveColor(hawkinsTheme, Token.Color.OnPrimary)
    // The scheme is built with darkColorScheme for both flags. Only the slots set here follow the
    // Hawkins theme; the rest keep darkColorScheme defaults. Some type roles share a token:
    // displayMedium and displaySmall use DisplayMediumStyle, headlineMedium and headlineSmall use
    // TextStyleTitle, titleMedium and titleSmall use TitleSmallStyle, and labelMedium and
    // labelSmall use LabelSmallStyle.
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = ThemeColors.resolveColor(hawkinsTheme, Token.Color.Primary),
            onPrimary = ThemeColors.resolveColor(hawkinsTheme, Token.Color.OnPrimary),
            secondary = ThemeColors.resolveColor(hawkinsTheme, Token.Color.Secondary),
            onSecondary = ThemeColors.resolveColor(hawkinsTheme, Token.Color.OnSecondary),
            surface = surfaceColor,
            onSurface = onSurfaceColor,
        ),
        typography = Typography(
            displayLarge = TextStyles.toTextStyle(TextStyleToken.DisplayStyle),
            displayMedium = TextStyles.toTextStyle(TextStyleToken.DisplayMediumStyle),
            displaySmall = TextStyles.toTextStyle(TextStyleToken.DisplayMediumStyle),
            headlineLarge = TextStyles.toTextStyle(TextStyleToken.HeadlineStyle),
            headlineMedium = TextStyles.toTextStyle(TextStyleToken.TextStyleTitle),
            headlineSmall = TextStyles.toTextStyle(TextStyleToken.TextStyleTitle),
            titleLarge = TextStyles.toTextStyle(TextStyleToken.TitleStyle),
            titleMedium = TextStyles.toTextStyle(TextStyleToken.TitleSmallStyle),
            titleSmall = TextStyles.toTextStyle(TextStyleToken.TitleSmallStyle),
            bodyLarge = TextStyles.toTextStyle(TextStyleToken.BodyLargeStyle),
            bodyMedium = TextStyles.toTextStyle(TextStyleToken.BodyTextStyle),
            bodySmall = TextStyles.toTextStyle(TextStyleToken.BodySmallStyle),
            labelLarge = TextStyles.toTextStyle(TextStyleToken.LabelStyle),
            labelMedium = TextStyles.toTextStyle(TextStyleToken.LabelSmallStyle),
            labelSmall = TextStyles.toTextStyle(TextStyleToken.LabelSmallStyle)
        ),
        content = {
            // Ripples take their color from the theme's ripple token
            CompositionLocalProvider(
                LocalRippleConfiguration provides RippleThemeImpl(Token.Color.Ripple, hawkinsTheme).configuration()
            ) {
                // Receives the Hawkins theme chosen above, so any tokens the content resolves
                // match the Material scheme.
                content(hawkinsTheme)
            }
        }
    )
}
