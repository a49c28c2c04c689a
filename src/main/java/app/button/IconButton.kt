/*
 * Draws a circular Material 3 button that holds a single icon, sized from a ButtonSize and
 * outlined according to the variant and the enabled state. The theme is used only to resolve
 * border colors from tokens. Fill colors come straight from the caller's ButtonColors.
 */
package app.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.IconSize
import app.icons.icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import theme.fonts.ThemeColors

@Composable
internal fun IconButton(
    icon: HawkinsIcon,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: ButtonSize = ButtonSize.Small,
    colors: ButtonColors,
    variant: ActionButtonType = ActionButtonType.Primary,
    theme: Theme,
    onClick: () -> Unit,
) {
    // The size from calculateFinalSize sets both width and height, so the circle's diameter
    // follows ButtonSize.
    val buttonSize = size.calculateFinalSize()
    // Elevation is null and PaddingValues() removes the default inner padding, which leaves the
    // whole circle for the icon.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier.size(buttonSize),
        enabled = enabled,
        shape = CircleShape,
        colors = colors,
        elevation = null,
        border = when (variant to enabled) {
            // The (variant, enabled) pair picks the border. Each Primary or Secondary case gets a
            // 1 dp stroke in its enabled or disabled token color. Any other variant falls to the
            // else branch and draws no border.
            ActionButtonType.Primary to true -> BorderStroke(
                1.dp,
                ThemeColors.resolveColor(theme, Token.Color.PrimaryBorder)
            )
            ActionButtonType.Primary to false -> BorderStroke(
                1.dp,
                ThemeColors.resolveColor(theme, Token.Color.PrimaryBorderDisabled)
            )
            ActionButtonType.Secondary to true -> BorderStroke(
                1.dp,
                ThemeColors.resolveColor(theme, Token.Color.SecondaryBorder)
            )
            ActionButtonType.Secondary to false -> BorderStroke(
                1.dp,
                ThemeColors.resolveColor(theme, Token.Color.SecondaryBorderDisabled)
            )
            else -> null
        },
        contentPadding = PaddingValues(),
    ) {
        // Only ButtonSize.Small maps to the small icon; every other size uses IconSize.Large.
        icon(icon, label, size = if (size == ButtonSize.Small) IconSize.Small else IconSize.Large)
    }
}
