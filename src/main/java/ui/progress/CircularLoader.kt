package ui.progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import theme.fonts.LocalHawkinsTheme
import theme.fonts.ThemeColors

/**
 * Kotlin form of [LoadingIndicator] (that Java file is compiled-composable code Kotlin callers
 * cannot call): an endless circular indicator in the theme's indicator colour.
 */
@Composable
fun CircularLoader(
    modifier: Modifier = Modifier,
    theme: Theme = LocalHawkinsTheme.current,
    colorStyle: ColorStyle = ColorStyle.PRIMARY,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
) = CircularLoaderContent(modifier, theme, colorStyle, strokeWidth)

@Composable
fun CircularLoaderContent(
    modifier: Modifier = Modifier,
    theme: Theme = LocalHawkinsTheme.current,
    colorStyle: ColorStyle = ColorStyle.PRIMARY,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
) {
    val color = remember(colorStyle) {
        ThemeColors.resolveColor(
            theme,
            when (colorStyle) {
                ColorStyle.PRIMARY -> Token.Color.IndicatorPrimary
                ColorStyle.SECONDARY -> Token.Color.IndicatorSecondary
            },
        )
    }
    if (LocalInspectionMode.current) {
        // Previews show a fixed progress value instead of the endless animation
        CircularProgressIndicator(progress = { 0.75f }, modifier = modifier, color = color, strokeWidth = strokeWidth)
    } else {
        CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = strokeWidth)
    }
}
