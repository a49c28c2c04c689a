package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import text.ThemedHawkinsText
import theme.fonts.LocalHawkinsTheme
import theme.fonts.resolveColor
import ui.theme.TextStyleToken
import kotlin.time.Duration

/** The Hawkins tooltip: a short text in a rounded bubble over or under the view it explains. */
object HawkinsTooltip {
    enum class Position { Top, Bottom }

    /** How the bubble looks and where it goes; a 0.dp maxWidth leaves the width to the window. */
    data class Style(
        val theme: Theme = Theme.Dark,
        val cornerRadius: Dp = 4.dp,
        val maxWidth: Dp = 0.dp,
        val longDescriptionMinWidth: Dp = 0.dp,
        val position: Position = Position.Top,
        val offset: Dp = 0.dp,
        val sideMargin: Dp = 0.dp,
        val dismissAfterDuration: Duration? = null,
    )

    @Composable
    fun rememberHawkinsTooltipStyle(): Style = remember { Style() }
}

/** Where the notch of the bubble points from. */
enum class HawkinsTooltipNotchPlacement { BottomCenter }

/** Lets tooltip content close its tooltip. */
fun interface TooltipDismissListener {
    fun onDismiss()
}

/** The tooltip's text (a close button is not drawn; [showCloseButton] false is the only use). */
@Composable
fun HawkinsTooltip(
    tooltipText: String,
    notchPlacement: HawkinsTooltipNotchPlacement,
    showCloseButton: Boolean,
    modifier: Modifier = Modifier,
) {
    ThemedHawkinsText(
        text = tooltipText,
        modifier = modifier,
        color = Token.Color.InputText,
        style = TextStyleToken.BodySmallStyle,
    )
}

/**
 * Places the tooltip centred on its anchor, above it for [HawkinsTooltip.Position.Top] and below it
 * otherwise, kept [HawkinsTooltip.Style.sideMargin] inside the window. Reports the room it had and
 * where along the bubble the anchor's centre falls (0..1) through [updateMetaDataState].
 */
class HawkinsTooltipPopupPositionProvider(
    private val density: Density,
    private val direction: LayoutDirection,
    private val tooltipStyle: HawkinsTooltip.Style,
    private val updateMetaDataState: (MetaData) -> Unit,
) : PopupPositionProvider {

    data class MetaData(val availableWidth: Int, val availableHeight: Int, val bias: Float)

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val margin = with(density) { tooltipStyle.sideMargin.roundToPx() }
        val gap = with(density) { (tooltipStyle.offset + TooltipSpacing).roundToPx() }
        val maxX = (windowSize.width - margin - popupContentSize.width).coerceAtLeast(margin)
        val x = (anchorBounds.center.x - popupContentSize.width / 2).coerceIn(margin, maxX)
        val above = tooltipStyle.position == HawkinsTooltip.Position.Top
        val y = if (above) anchorBounds.top - gap - popupContentSize.height else anchorBounds.bottom + gap
        val bias = if (popupContentSize.width > 0) {
            ((anchorBounds.center.x - x).toFloat() / popupContentSize.width).coerceIn(0f, 1f)
        } else {
            0.5f
        }
        updateMetaDataState(
            MetaData(
                availableWidth = windowSize.width - 2 * margin,
                availableHeight = if (above) anchorBounds.top - gap else windowSize.height - anchorBounds.bottom - gap,
                bias = if (direction == LayoutDirection.Rtl) 1f - bias else bias,
            )
        )
        return IntOffset(x, y)
    }
}

/** The bubble: the style's colour and corners, as wide as the style and the room allow. */
@Composable
fun HawkinsTooltipContainer(
    tooltipStyle: HawkinsTooltip.Style,
    modifier: Modifier,
    availableWidth: Int?,
    availableHeight: Int?,
    bias: Float,
    opacity: Float,
    content: @Composable BoxScope.() -> Unit,
) {
    val density = LocalDensity.current
    val roomWidth = availableWidth?.let { with(density) { it.toDp() } } ?: Dp.Infinity
    val maxWidth = if (tooltipStyle.maxWidth > 0.dp) minOf(tooltipStyle.maxWidth, roomWidth) else roomWidth
    Box(
        modifier = modifier
            .alpha(opacity)
            .widthIn(min = tooltipStyle.longDescriptionMinWidth, max = maxWidth)
            .background(
                resolveColor(tooltipStyle.theme, Token.Color.Surface),
                RoundedCornerShape(tooltipStyle.cornerRadius),
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        // The content resolves its colours against the bubble's theme.
        CompositionLocalProvider(LocalHawkinsTheme provides tooltipStyle.theme) {
            content()
        }
    }
}
