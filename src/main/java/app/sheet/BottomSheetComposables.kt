/*
 * Bottom sheet action buttons laid out as a column, a row or a constraints-aware box, all driven
 * by one BlockDialogState. Each layout reads that state and makes one ActionItem per non-null
 * primary or secondary button. ActionItem draws a VariantButton and puts a loading spinner and a
 * fade-in check icon on top of it. The caller's enabled flag is ANDed with each button's own
 * enabled and loading flags, so it can switch off every button at once.
 */
package app.sheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Enter spec for FadeVisibility: a 700 ms fade that starts fast and eases out with no delay, so
 * the check icon shows at once and settles gently.
 */
val fadeInSpec = TweenSpec<Float>(
    durationMillis = 700,
    delay = 0,
    easing = LinearOutSlowInEasing
)

/**
 * Declared on BoxScope so align(Center) can be used. The 32dp circle with 6dp padding inside the
 * clip leaves a 20dp area for the loader (32 - 2 × 6).
 */
@Composable
fun BoxScope.LoadingProgress() {
    ui.progress.CircularLoaderContent(
        modifier = Modifier
            .align(Alignment.Center)
            .size(32.dp)
            .clip(CircleShape)
            .padding(6.dp),
        colorStyle = ui.progress.ColorStyle.PRIMARY,
        strokeWidth = 2.dp
    )
}

/**
 * Fades in a check icon on the enter spec above; exit uses the default AnimatedVisibility
 * transition. A null contentDescription means accessibility services skip the icon.
 */
@Composable
fun FadeVisibility(modifier: Modifier = Modifier, visible: Boolean) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(fadeInSpec),
        content = { Icon(imageVector = Icons.Filled.Check, contentDescription = null) }
    )
}

/**
 * Box children are drawn in order, so the spinner and check icon appear over the button, both
 * centred on it.
 */
@Composable
fun ActionItem(
    text: String,
    type: app.button.ActionButtonType,
    enabled: Boolean,
    isLoading: Boolean,
    isHidden: Boolean,
    onClick: () -> Unit,
    testTagsAsResourceId: String,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // The button keeps its place in the layout but turns invisible while hidden
        app.button.VariantButton(
            type = type,
            text = if (isLoading) "" else text,
            onClick = onClick,
            modifier = com.netflix.mediaclient.util.TestTagModifier.testTag(Modifier.fillMaxWidth(), testTagsAsResourceId)
                .alpha(if (!isHidden) 1f else 0f),
            enabled = enabled && !isHidden
        )

        AnimatedVisibility(
            visible = isLoading,
            modifier = Modifier.align(Alignment.Center),
            content = { LoadingProgress() }
        )

        FadeVisibility(
            modifier = Modifier.align(Alignment.Center),
            visible = isHidden
        )
    }
}

/**
 * Primary stacks above secondary with an 8dp gap, and a null button is skipped. For example,
 * isPrimaryEnabled = true with isPrimaryLoading = true gives enabled = false, so a loading button
 * cannot be pressed twice.
 */
@Composable
fun ActionsColumn(
    bottomSheetActions: BlockDialogState,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        bottomSheetActions.primaryButton?.let { action ->
            ActionItem(
                text = action.text,
                type = app.button.ActionButtonType.Primary,
                enabled = bottomSheetActions.isPrimaryEnabled && !bottomSheetActions.isPrimaryLoading && enabled,
                isLoading = bottomSheetActions.isPrimaryLoading,
                isHidden = bottomSheetActions.isPrimaryHidden,
                onClick = action.onClick,
                testTagsAsResourceId = unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`_۱ۉ۹ۋۉۧے`(8667),
                modifier = Modifier.fillMaxWidth()
            )
        }
        bottomSheetActions.secondaryButton?.let { action ->
            ActionItem(
                text = action.text,
                type = app.button.ActionButtonType.Secondary,
                enabled = bottomSheetActions.isSecondaryEnabled && !bottomSheetActions.isSecondaryLoading && enabled,
                isLoading = bottomSheetActions.isSecondaryLoading,
                isHidden = bottomSheetActions.isSecondaryHidden,
                onClick = action.onClick,
                testTagsAsResourceId = unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`یۄ۷۵۟ۓ_ے۪ۈۙ`(8668),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Secondary comes first and primary second (left and right in a left-to-right layout). Tops are
 * aligned so buttons of different heights line up.
 */
@Composable
fun ActionsRow(
    bottomSheetActions: BlockDialogState,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        bottomSheetActions.secondaryButton?.let { action ->
            ActionItem(
                text = action.text,
                type = app.button.ActionButtonType.Secondary,
                enabled = bottomSheetActions.isSecondaryEnabled && !bottomSheetActions.isSecondaryLoading && enabled,
                isLoading = bottomSheetActions.isSecondaryLoading,
                isHidden = bottomSheetActions.isSecondaryHidden,
                onClick = action.onClick,
                testTagsAsResourceId = unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`_ۡ۳ێ_ېۂ۴`(8668),
                modifier = Modifier.weight(1f)
            )
        }
        bottomSheetActions.primaryButton?.let { action ->
            ActionItem(
                text = action.text,
                type = app.button.ActionButtonType.Primary,
                enabled = bottomSheetActions.isPrimaryEnabled && !bottomSheetActions.isPrimaryLoading && enabled,
                isLoading = bottomSheetActions.isPrimaryLoading,
                isHidden = bottomSheetActions.isPrimaryHidden,
                onClick = action.onClick,
                testTagsAsResourceId = unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(8667),
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Returns before any layout when there is no primary action, so a secondary action alone never
 * renders here.
 */
@Composable
fun ActionsAdaptive(
    bottomSheetActions: BlockDialogState,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Nothing is shown without a primary action
    if (bottomSheetActions.primaryButton == null) return
    androidx.compose.foundation.layout.BoxWithConstraints(
        modifier = modifier
    ) {
        // ConstrainedActions runs inside BoxWithConstraints, where the incoming size constraints
        // are known, and receives the same state and enabled flag unchanged.
        ConstrainedActions(
            actions = bottomSheetActions,
            enabled = enabled
        )
    }
}
