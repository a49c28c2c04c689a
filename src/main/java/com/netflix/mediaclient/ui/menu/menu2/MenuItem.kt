/*
 * Builds the rows of a menu in Compose. MenuItem draws a rounded, full-width row holding an icon,
 * a one-line label and optional trailing content that runs inside the same RowScope.
 * MenuItemAchievements and MenuItemFriends reuse that row and pass counts as trailing content. The
 * friends row fades and scales its counts in and out with the shared transitions.
 */
package com.netflix.mediaclient.ui.menu.menu2

import android.icu.text.MessageFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.icons.IconSize
import app.icons.themedIcon
import app.layout.renderThemedText
import theme.fonts.ThemeColors
import ui.theme.TextStyleToken
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R

/**
 * A damping ratio below 1 is underdamped, so scaling overshoots its target and bounces before
 * settling.
 */
private val spec: SpringSpec<Float> = spring(dampingRatio = 0.2f, stiffness = 400f)
/**
 * The scale goes from 75% to full size on the spring, while the fade uses its default spec; the
 * exit transition mirrors this back down to 75%.
 */
val enterTransition: EnterTransition = scaleIn(spec, initialScale = 0.75f) + fadeIn()
val exitTransition: ExitTransition = scaleOut(spec, targetScale = 0.75f) + fadeOut()

/**
 * Clip comes before background so the fill takes the rounded corners, and padding comes after it
 * so the colored area includes the padding.
 */
@Composable
fun MenuItem(
    icon: HawkinsIcon,
    text: String,
    modifier: Modifier = Modifier,
    content: @Composable (RowScope.() -> Unit)? = null,
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(8.dp))
        .background(ThemeColors.resolveColor(Token.Color.ItemBackground))
        .padding(horizontal = 12.dp, vertical = 16.dp)
        .semantics { contentDescription = decodeString("") },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    // The icon has a null description so it adds no accessibility label of its own; the row's
    // semantics supply the label.
    themedIcon(
        icon = icon,
        description = null,
        size = IconSize.Medium,
        color = Token.Color.ItemForeground,
    )
    Spacer(Modifier.size(12.dp))
    // The label is held to one line and ends with an ellipsis when it is too long.
    renderThemedText(
        text = text,
        color = Token.Color.ItemForeground,
        style = TextStyleToken.Label,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    // Content is invoked with this row as receiver, so callers can use RowScope modifiers such as
    // weight after the label.
    content?.invoke(this)
}

@Composable
fun MenuItemAchievements(
    modifier: Modifier = Modifier,
    achievementCount: AchievementCount?,
) = MenuItem(
    modifier = modifier,
    icon = HawkinsIcon.Achievements,
    text = decodeString(""),
) {
    // The count is shown only when there is at least one achievement in total
    achievementCount?.takeIf { it.total > 0 }?.let {
        // Named arguments are filled from the map; with 3 of 10 unlocked, the strings "3" and "10"
        // replace them in the resource pattern.
        val message = MessageFormat.format(
            stringResource(id = R.string.achievement_count_unlock_over_total),
            mapOf(
                decodeString("") to it.unlocked.toString(),
                decodeString("") to it.total.toString(),
            ),
        )

        // Weight pushes the caption to the row's end, and the 12dp minimum keeps a gap even when
        // the label is long.
        Spacer(Modifier.weight(1f).widthIn(min = 12.dp))

        renderThemedText(
            text = message,
            style = TextStyleToken.Caption,
            maxLines = 1,
        )
    }
}

@Composable
fun MenuItemFriends(
    friendCount: Int,
    requestCount: Int,
    modifier: Modifier = Modifier,
) = MenuItem(
    modifier = modifier,
    icon = HawkinsIcon.Friends,
    text = decodeString(""),
) {
    // The friend count animates in only when friendCount is above zero.
    AnimatedVisibility(
        visible = friendCount > 0,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        MenuStatusCounts(
            friendCount,
            Modifier.padding(start = 12.dp),
        )
    }

    // This spacer sits outside both AnimatedVisibility blocks, so the request count stays at the
    // far end even while the friend count is hidden.
    Spacer(Modifier.weight(1f))

    AnimatedVisibility(
        visible = requestCount > 0,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        // The request count is followed by a decoded suffix.
        renderThemedText(
            modifier = Modifier.padding(start = 12.dp),
            text = "$requestCount${decodeString("")}",
            style = TextStyleToken.Caption,
        )
    }
}
