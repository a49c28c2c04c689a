/*
 * Composable top bars that share one dimming mechanism: a transparent Surface behind which a black
 * rectangle is drawn with an animated alpha. titleBar is the plain bar. overlay and pagerScreen
 * both go through animatedScrim, each passing its own app bar content and transform.
 * animatedSurface is the same host, built with ActionCoroutine instead of DefaultValues.
 */
package app.topbar

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

/**
 * Centered, transparent top app bar with a title, back navigation and actions.
 */
@Composable
fun titleBar(
    title: String?,
    uiEventHandler: UiEventHandler,
    modifier: Modifier = Modifier,
    enabled: Boolean = false
) {
    // The enabled flag, false by default, is handed to KeyedNodeUpdater together with the handler
    // to build the actions slot.
    CenterAlignedTopAppBar(
        title = { TextContent(title).render() },
        modifier = modifier,
        navigationIcon = { BackNavigationButton(uiEventHandler).render() },
        actions = KeyedNodeUpdater(enabled = enabled , uiEventHandler = uiEventHandler),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
    )
}

/**
 * Animated top bar host. It extracts the background color animation.
 */
@Composable
fun animatedSurface(
    dimmed: Boolean,
    modifier: Modifier = Modifier,
    transform: ((Unit) -> Unit)?,
    appBar: @Composable () -> Unit,
) {
    // Alpha runs linearly between 0 and 0.8 over 300 ms whenever dimmed flips, so 150 ms after
    // dimming starts the backdrop is black at 0.4 alpha.
    val backgroundAlpha = animateFloatAsState(
        targetValue = if (dimmed) 0.8f else 0f,
        animationSpec = tween(300, easing = LinearEasing)
    )

    Surface(
        modifier = modifier.drawBehind {
            // The State object itself is passed and read only inside the draw lambda, so each
            // animation frame invalidates drawing without recomposing the Surface.
            drawDimmingBackdrop(backgroundAlpha, this)
        },
        color = Color.Transparent,
        content = ActionCoroutine(transform, appBar)
    )
}

/**
 * Animated top bar scrim. It extracts the background color animation.
 */
@Composable
fun animatedScrim(
    dimmed: Boolean,
    modifier: Modifier = Modifier,
    transform: ((Unit) -> Unit)?,
    appBar: @Composable () -> Unit,
) {
    val backgroundAlpha = animateFloatAsState(
        targetValue = if (dimmed) 0.8f else 0f,
        animationSpec = tween(300, easing = LinearEasing)
    )

    Surface(
        modifier = modifier.drawBehind {
            drawDimmingOverlay(backgroundAlpha, this)
        },
        color = Color.Transparent,
        content = DefaultValues(transform, appBar),
    )
}

/**
 * Dimmable top bar with an optional title.
 */
@Composable
fun overlay(
    dimmed: Boolean,
    uiEventHandler: UiEventHandler,
    modifier: Modifier = Modifier,
    title: String? = null,
    transform: ((Unit) -> Unit)? = null,
) {
    // transform is passed twice: into PlayerFlowCallable for the bar content and to animatedScrim
    // as its own transform.
    animatedScrim(dimmed, modifier, appBar = PlayerFlowCallable(transform, title, uiEventHandler), transform = transform)
}

private fun drawDimmingBackdrop(backgroundAlpha: State<Float>, drawScope: DrawScope) {
    drawScope.drawRect(
        color = Color.Black.copy(alpha = backgroundAlpha.value)
    )
}

private fun drawDimmingOverlay(backgroundAlpha: State<Float>, drawScope: DrawScope) {
    drawScope.drawRect(
        color = Color.Black.copy(alpha = backgroundAlpha.value)
    )
}

/**
 * Dimmable top bar hosting the pager tabs.
 */
@Composable
fun pagerScreen(
    dimmed: Boolean,
    uiEventHandler: UiEventHandler,
    pagerState: PagerState,
    titles: List<String>,
    modifier: Modifier = Modifier,
    title: String? = null,
    appBarHeight: ((Unit) -> Unit)
) {
    // appBarHeight becomes animatedScrim's transform. A new PagerTopBarContent is built each time
    // the lambda runs, and it only holds the current arguments.
    animatedScrim(dimmed, modifier, appBar = { PagerTopBarContent(title, pagerState, titles, uiEventHandler).renderContent() }, transform = appBarHeight)
}
