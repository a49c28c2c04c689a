/*
 * Draws an icon through the Material 3 Icon composable, using a drawable resource chosen by size.
 * themedIcon turns an optional colour token into a concrete Color with the given or ambient theme,
 * then passes everything else unchanged to icon. icon picks one of four resources by IconSize and
 * tints with the ambient content colour when no colour is given.
 */
package app.icons

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import theme.fonts.LocalHawkinsTheme as LocalTheme
import theme.fonts.resolveColor as getColor

@Composable
fun themedIcon(
    icon: HawkinsIcon,
    description: String?,
    modifier: Modifier = Modifier,
    theme: Theme = LocalTheme.current,
    size: IconSize = IconSize.Medium,
    color: Token.Color? = null
) {
    icon(
        icon = icon,
        description = description,
        modifier = modifier,
        size = size,
        color = color?.let {
            // Only resolved when a token is given; a null token leaves color null, so icon falls
            // back to LocalContentColor.
            getColor(theme, it)
        }
    )
}

@Composable
fun icon(
    icon: HawkinsIcon,
    description: String?,
    modifier: Modifier = Modifier,
    size: IconSize = IconSize.Medium,
    color: Color? = null
) {
    val resource = when(size) {
        IconSize.ExtraSmall -> icon.exResource()
        IconSize.Small -> icon.smallResource()
        IconSize.Medium -> icon.mediumResource()
        IconSize.Large -> icon.largeResource()
    }
    Icon(
        painter = painterResource(resource),
        contentDescription = description,
        modifier = modifier,
        tint = color ?: LocalContentColor.current
    )
}
