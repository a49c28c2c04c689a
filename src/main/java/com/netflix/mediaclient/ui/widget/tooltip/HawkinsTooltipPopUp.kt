/*
 * Shows a tooltip in a Compose Popup that stays transparent until its position provider reports
 * the measured space, then fades it in. HawkinsTooltipPopupPositionProvider places the popup and
 * hands available width, height and bias back through a callback into remembered state, which
 * HawkinsTooltipContainer reads on the next composition. A shown flag, recreated whenever visible
 * changes, gates the whole popup, and an optional timed effect clears it to dismiss.
 */
package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.delay

internal val TooltipSpacing = 12.dp
private val TooltipMinPadding = 8.dp
private val TooltipHorizontalPadding = 8.dp
private val TooltipVerticalPadding = 8.dp

private val TooltipMaxWidth = 16.dp
private val DefaultPosition = HawkinsTooltip.Position.Top

internal val TooltipArrowGap = 4.dp

@Composable
fun HawkinsTooltipPopup(
    visible: Boolean,
    modifier: Modifier = Modifier,
    style: HawkinsTooltip.Style = HawkinsTooltip.rememberHawkinsTooltipStyle(),
    properties: PopupProperties = PopupProperties(focusable = true),
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // Keyed on visible, so each new visible value recreates the flag with that value; once cleared
    // internally, the popup stays gone until visible changes.
    val tooltipShownState = remember(visible) { mutableStateOf(visible) }
    if (tooltipShownState.value) {
        val visibleState = remember {
            MutableTransitionState(false)
        }
        visibleState.targetState = tooltipShownState.value

        val availableWidth = remember { mutableStateOf<Int?>(null) }
        val availableHeight = remember { mutableStateOf<Int?>(null) }
        // Starts at 0.5f and is replaced by the provider's value after the first positioning pass.
        val bias = remember { mutableStateOf(0.5f) }
        // Stays true until the position provider has measured the tooltip, keeping it transparent meanwhile
        val hiddenStateForCalculatingSize = remember {
            mutableStateOf(true)
        }

        // The fade only starts 150 ms after measurement ends and then lasts 200 ms, so the tooltip
        // is fully opaque about 350 ms after the metadata arrives.
        val opacity: Float by animateFloatAsState(
            targetValue = if (hiddenStateForCalculatingSize.value) 0f else 1f,
            animationSpec = tween(durationMillis = 200, delayMillis = 150),
            label = ""
        )

        val density = LocalDensity.current
        val direction = LocalLayoutDirection.current
        // Remembered so every recomposition passes the same lambda to a freshly built provider,
        // and all writes land in the same state objects; writing them recomposes the popup content
        // with the new sizes.
        val updateMetaData = remember {
            { metaData: HawkinsTooltipPopupPositionProvider.MetaData ->
                availableWidth.value = metaData.availableWidth
                availableHeight.value = metaData.availableHeight
                bias.value = metaData.bias
                hiddenStateForCalculatingSize.value = false
                Unit
            }
        }
        Popup(
            popupPositionProvider = HawkinsTooltipPopupPositionProvider(
                density = density,
                direction = direction,
                tooltipStyle = style,
                updateMetaDataState = updateMetaData
            ),
            onDismissRequest = onDismissRequest,
            properties = properties
        ) {
            // Clears the shown flag once the transition is neither visible nor heading to visible,
            // which removes the popup on the next composition.
            if (!visibleState.currentState && !visibleState.targetState) {
                tooltipShownState.value = false
            }
            HawkinsTooltipContainer(
                tooltipStyle = style,
                modifier = modifier,
                availableWidth = availableWidth.value,
                availableHeight = availableHeight.value,
                bias = bias.value,
                opacity = opacity,
                content = content
            )
        }
        // The effect is keyed on Unit, so the timer starts once each time the shown branch enters
        // composition, and it is cancelled if the branch leaves composition first.
        style.dismissAfterDuration?.let { dismissAfter ->
            LaunchedEffect(Unit) {
                delay(dismissAfter)
                if (tooltipShownState.value) {
                    tooltipShownState.value = false
                }
            }
        }
    }
}
