/*
 * Chip draws a selectable chip. It picks a content and container color token pair from the enabled
 * and selected flags, and both colors fade to their new value over 150 ms. It decides whether the
 * chip is icon-only, sets the corner radius and size from that, and exposes the chip to
 * accessibility as a checkbox. It then provides a custom ripple and turns off minimum touch-target
 * enforcement before handing everything to IconSurfaceContent. Tag lays out the inner row: an
 * optional border, padding that depends on selection, a close icon, text and a trailing icon.
 */
package app.ui.icons

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.icons.IconSize
import app.layout.renderStyledText
import ripple.ButtonRippleColor
import ripple.ButtonRippleTheme
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R
import theme.fonts.ThemeColors
import theme.fonts.LocalHawkinsTheme as LocalThemeComposition
import unnamed.StringTable10

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun Chip(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: Theme = LocalThemeComposition.current,
    size: TagSize = TagSize.Default,
    type: TagStyle = TagStyle.Default,
    enabled: Boolean = true,
    selected: Boolean = false,
    icon: HawkinsIcon? = null,
    text: String? = null
) {
    // Four cases, one per enabled/selected combination; first is the content token, second the
    // container token, e.g. enabled and unselected yields y1_2 for content and u1_2 for container.
    val colorTokens = if (enabled) {
        if (selected) {
            Pair(Token.Color.b2_2.e, Token.Color.w1_2.e)
        } else {
            Pair(Token.Color.y1_2.e, Token.Color.u1_2.e)
        }
    } else {
        if (selected) {
            Pair(Token.Color.c2_2.e, Token.Color.x1_2.e)
        } else {
            Pair(Token.Color.z1_2.e, Token.Color.v1_2.e)
        }
    }

    val contentColor = colorTokens.first
    // Animating toward the resolved container token makes a selection toggle fade linearly over
    // 150 ms instead of snapping.
    val containerColor = animateColorAsState(
        targetValue = ThemeColors.resolveColor(theme, colorTokens.second),
        animationSpec = tween(
            durationMillis = 150, delayMillis = 0,
            easing = LinearEasing
        ),
        label = "Selected state fade in foreground"
    )

    // Uses the same timing as the container so both colors change together; the result is passed
    // on as iconColor.
    val selectedDotColor = animateColorAsState(
        targetValue = ThemeColors.resolveColor(theme, contentColor),
        animationSpec = tween(
            durationMillis = 150, delayMillis = 0,
            easing = LinearEasing
        ), label = StringTable10.decode(12924)
    )

    // Evaluates true whenever text is null, whatever icon holds, so an icon with no text also
    // counts as icon-only.
    val isIconOnly = (text == null && icon == null) || text == null

    val rippleColor = ButtonRippleColor(
        theme = theme,
        token = Token.Color.a2_2.e
    )

    val tagColor = if (enabled) Token.Color.s1_2.e else Token.Color.t1_2.e

    // Resolved immediately rather than animated, so enabling or disabling changes this tint
    // without a fade; it is passed as tint.
    val backgroundColor = ThemeColors.resolveColor(theme, tagColor)

    val cornerRadius = if(isIconOnly) 20.dp else 50.dp

    // Icon-only chips get a fixed square of size.height on both axes; otherwise only a minimum
    // height applies and the width follows content.
    val chipModifier = (if (isIconOnly) {
        modifier.size(size.height.dp)
    } else {
        modifier.defaultMinSize(minHeight = size.height.dp) })
        .semantics(mergeDescendants = false, properties = {
            this.setCheckboxRole()
        }
    )

    // Setting minimum interactive enforcement to false stops Material from padding the chip out to
    // its minimum touch-target size, so the chip keeps the dimensions set above.
    CompositionLocalProvider(
        LocalRippleConfiguration provides ButtonRippleTheme(rippleColor),
        LocalMinimumInteractiveComponentEnforcement provides false
    ) {
       IconSurfaceContent(
            cornerRadius = cornerRadius, selected = selected, onClick = onClick, modifier = chipModifier,
            backgroundColor = containerColor, style = type, tint = backgroundColor, enabled = enabled,
            size = size, icon = icon, text = text, iconColor = selectedDotColor
        ).Content()
    }
}

@Composable
fun Tag(
    type: TagStyle, borderColor: Color, cornerRadius: Dp,
    enabled: Boolean, selected: Boolean, size: TagSize,
    icon: HawkinsIcon?, text: String?, contentColor: Color, modifier: Modifier = Modifier) {
    // Unlike Chip's test, this is true only when both text and icon are null.
    val isIconOnly = text == null && icon == null

    // Default never adds a border; interests adds a 1 dp border in the chip's corner shape only
    // while disabled.
    val borderStroke = when (type) {
        TagStyle.Default -> modifier
        TagStyle.interests -> if (enabled) modifier else modifier.border(
            BorderStroke(1.dp, borderColor), RoundedCornerShape(cornerRadius)
        )
    }

        // Selection removes horizontal padding but keeps the size's vertical padding.
        val contentPadding = if (selected) {
            PaddingValues(horizontal = 0.dp, vertical = size.verticalPadding.dp)
        } else PaddingValues(horizontal = size.horizontalPadding.dp, vertical = size.verticalPadding.dp)

    Row(
        modifier = borderStroke.padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A centered close icon fills the row only in the case where neither text nor icon was
        // given.
        if (isIconOnly) {
            Box(modifier = Modifier.fillMaxSize()) {
                app.icons.icon(
                    icon = HawkinsIcon.e0_2.h,
                    description = stringResource(R.string.accessibility_close_button),
                    modifier = Modifier.align(Alignment.Center),
                    size = IconSize.Medium,
                    color = contentColor
                )
            }
        }
        text?.let {
            // weight(1f) lets the text column take the row's remaining width, pushing the trailing
            // icon to the end.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                renderStyledText(
                    text = text,
                    textColor = contentColor,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = size.textType
                )
            }
        }
        // Placed after the text with 8 dp spacing from the row's arrangement.
        icon?.let {
            app.icons.icon(
                icon = it, description = null, size = size.iconSize, color = contentColor
            )
        }
    }
}

/**
 * Accessibility services announce the chip as a checkbox; Chip applies this with mergeDescendants
 * false.
 */
private fun SemanticsPropertyReceiver.setCheckboxRole() {
    role = Role.Checkbox
}
