package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.TopAppBarDefaults as Material3TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState as material3RememberTopAppBarState

/*
 * The top app bar pieces the discovery toolbars use, on top of material3's top app bar.
 */

@OptIn(ExperimentalMaterial3Api::class)
typealias TopAppBarScrollBehavior = androidx.compose.material3.TopAppBarScrollBehavior

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberTopAppBarState(): TopAppBarState = material3RememberTopAppBarState()

@OptIn(ExperimentalMaterial3Api::class)
object TopAppBarDefaults {
    /**
     * Collapses the bar as the content scrolls up and expands it when the content is back at its
     * top. The bar follows no scrolling while [canScroll] is false or the bar is hidden.
     */
    @Composable
    fun exitUntilCollapsedScrollBehavior(
        state: TopAppBarState = rememberTopAppBarState(),
        canScroll: Boolean = true,
        isAppBarHidden: Boolean = false,
    ): TopAppBarScrollBehavior = Material3TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        state = state,
        canScroll = { canScroll && !isAppBarHidden },
    )

    /** The large bar's colors; an unspecified color keeps material3's default. */
    @Composable
    fun largeTopAppBarColors(
        containerColor: Color = Color.Unspecified,
        scrolledContainerColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified,
    ): TopAppBarColors = Material3TopAppBarDefaults.largeTopAppBarColors(
        containerColor = containerColor,
        scrolledContainerColor = scrolledContainerColor,
        actionIconContentColor = actionIconContentColor,
    )
}

/** Sizes of material3's small top app bar. */
object TopAppBarSmallTokens {
    val containerHeight: Dp = 64.dp
    val onScrollContainerElevation: Dp = 3.dp
}

/** [backgroundColor] tinted for [elevation] when it is the scheme's surface color; any other color is kept. */
fun ColorScheme.applyTonalElevation(backgroundColor: Color, elevation: Dp): Color =
    if (backgroundColor == surface) surfaceColorAtElevation(elevation) else backgroundColor

@JvmName("applyTonalElevationOf")
fun applyTonalElevation(colorScheme: ColorScheme, surfaceColor: Color, elevation: Dp): Color =
    colorScheme.applyTonalElevation(surfaceColor, elevation)
