package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * A large top app bar: a row of [TopAppBarSmallTokens.containerHeight] with the navigation icon and
 * the actions, above an expanded area that shows [title] once, bottom-aligned and clipped, and that
 * shrinks to nothing as [scrollBehavior] collapses the bar. [expandedHeight] is the height of the
 * whole bar when expanded. The container color goes from the colors' container color to their
 * scrolled container color as the bar collapses. The bar has no create-games action of its own, so
 * [onCreateGamesClicked] is not called.
 */
@Composable
fun CustomLargeTopAppBar(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onCreateGamesClicked: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.largeTopAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
    expandedHeight: Dp = TopAppBarSmallTokens.containerHeight,
) {
    val collapsedHeight = TopAppBarSmallTokens.containerHeight
    val density = LocalDensity.current
    // The scroll behavior may take the expanded area away, down to the collapsed row
    val heightOffsetLimit = with(density) { (collapsedHeight - expandedHeight).toPx() }.coerceAtMost(0f)
    SideEffect {
        if (scrollBehavior != null && scrollBehavior.state.heightOffsetLimit != heightOffsetLimit) {
            scrollBehavior.state.heightOffsetLimit = heightOffsetLimit
        }
    }
    val collapsedFraction = scrollBehavior?.state?.collapsedFraction ?: 0f
    val containerColor = lerp(
        colors.containerColor,
        colors.scrolledContainerColor,
        FastOutLinearInEasing.transform(collapsedFraction),
    )
    val expandedAreaPx = -heightOffsetLimit + (scrollBehavior?.state?.heightOffset ?: 0f)
    Surface(modifier = modifier, color = containerColor) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().height(collapsedHeight),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CompositionLocalProvider(LocalContentColor provides colors.navigationIconContentColor) {
                    navigationIcon()
                }
                Row(
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CompositionLocalProvider(LocalContentColor provides colors.actionIconContentColor) {
                        actions()
                    }
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(with(density) { expandedAreaPx.coerceAtLeast(0f).toDp() })
                    .clipToBounds(),
                contentAlignment = Alignment.BottomStart,
            ) {
                // The title is measured at its own height, so a caller can size the bar from it
                Box(Modifier.wrapContentHeight(align = Alignment.Bottom, unbounded = true)) {
                    CompositionLocalProvider(LocalContentColor provides colors.titleContentColor) {
                        title()
                    }
                }
            }
        }
    }
}
