/*
 * Builds the transparent top bars that screens place above their content, along with hosts that
 * can dim them. titleBar and PagerTopBarContent draw the bar itself. animatedSurface and
 * animatedScrim wrap a bar in a transparent Surface that paints a black layer behind it, with an
 * alpha that animates linearly over 300 ms between 0 and 0.8 as dimmed changes. overlay and
 * pagerScreen plug a bar into animatedScrim. Each host draws the bar through ReportingBar, which
 * calls the transform callback with Unit whenever the bar's measured size changes, so callers get
 * a signal but no size.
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
import com.netflix.mediaclient.ui.common.compose.BackToGameButton
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.IconButton
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import app.icons.icon
import app.layout.renderThemedText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.nfgsdk.R
import ui.theme.TextStyleToken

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
    // A null title leaves the center slot empty. enabled defaults to false, so BackToGameButton
    // appears only when a caller asks for it.
    CenterAlignedTopAppBar(
        title = { title?.let { renderThemedText(text = it, style = TextStyleToken.TextStyleTitle.Title) } },
        modifier = modifier,
        navigationIcon = { BackNavigationButton(uiEventHandler) },
        actions = { if (enabled) BackToGameButton(uiEventHandler) },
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
    // If dimmed flips partway through, the animation runs from the current alpha toward the new
    // target; for example, at 0.4 turning undimmed it fades from 0.4 to 0.
    val backgroundAlpha = animateFloatAsState(
        targetValue = if (dimmed) 0.8f else 0f,
        animationSpec = tween(300, easing = LinearEasing)
    )

    Surface(
        modifier = modifier.drawBehind {
            // The State object itself is passed, so its value is read during drawing. Each
            // animation frame then only redraws and does not recompose the Surface.
            drawDimmingBackdrop(backgroundAlpha, this)
        },
        color = Color.Transparent,
        content = { ReportingBar(transform, appBar) }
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
        content = { ReportingBar(transform, appBar) },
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
    // enabled is not passed, so this bar never shows the back-to-game action.
    animatedScrim(dimmed, modifier, appBar = { titleBar(title, uiEventHandler) }, transform = transform)
}

private fun drawDimmingBackdrop(backgroundAlpha: State<Float>, drawScope: DrawScope) {
    // At alpha 0 the rect is invisible, and at 0.8 it darkens whatever lies behind the bar across
    // the whole Surface.
    drawScope.drawRect(
        color = Color.Black.copy(alpha = backgroundAlpha.value)
    )
}

private fun drawDimmingOverlay(backgroundAlpha: State<Float>, drawScope: DrawScope) {
    // This paints the same full-size black rect, with its alpha taken from the animated state at
    // draw time.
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
    // appBarHeight becomes the size-change callback. A new PagerTopBarContent is built each time
    // this lambda composes, which is harmless because the object keeps only its constructor
    // values.
    animatedScrim(dimmed, modifier, appBar = { PagerTopBarContent(title, pagerState, titles, uiEventHandler).renderContent() }, transform = appBarHeight)
}

/** Back arrow that sends [BaseUiEvent.NavigationBack] to the screen's handler. */
@Composable
internal fun BackNavigationButton(uiEventHandler: UiEventHandler) {
    // This sends the same event as PagerTopBarContent's back icon, so both bars navigate back the
    // same way.
    IconButton(onClick = { uiEventHandler.onUiEvent(BaseUiEvent.NavigationBack) }) {
        icon(icon = HawkinsIcon.a_2, description = stringResource(R.string.back_button))
    }
}

/** Hosts the app bar and calls [transform] whenever the bar's size changes. */
@Composable
private fun ReportingBar(transform: ((Unit) -> Unit)?, appBar: @Composable () -> Unit) {
    // onSizeChanged also fires after the first layout, so the callback runs once the bar is first
    // measured. A null transform turns this into a plain Box.
    Box(Modifier.onSizeChanged { transform?.invoke(Unit) }) { appBar() }
}
