/*
 * Shows a material bottom sheet dialog for as long as the BottomSheetDialog call stays in
 * composition. The dialog is built once per host view and density, opened when it enters
 * composition and closed when it leaves. After every recomposition the latest content and
 * parameters are pushed into it. The content is composed under the caller's composition context,
 * inside a layout that passes vertical drags on to the View-based sheet and marks the content as a
 * dialog for accessibility.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import java.util.UUID

/**
 * Black at half alpha.
 */
internal val scrimColor = Color(0f, 0f, 0f, 0.5f)
/**
 * Composites the scrim over the given colour; for example, opaque white (1, 1, 1) becomes opaque
 * mid grey (0.5, 0.5, 0.5).
 */
internal val BlackScrimmed: (Color) -> Color = { original -> scrimColor.compositeOver(original) }

@Composable
internal fun bottomSheetDialogLayout(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Sizes to the largest child and stacks all children at the top-start corner.
    val measurePolicy = remember {
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { measurable -> measurable.measure(constraints) }
            // With no children, the layout falls back to the minimum constraints for both sides.
            val width = placeables.maxByOrNull { placeable -> placeable.width }?.width ?: constraints.minWidth
            val height = placeables.maxByOrNull { placeable -> placeable.height }?.height ?: constraints.minHeight
            layout(width, height) {
                // placeRelative mirrors the position under right-to-left layout direction.
                placeables.forEach { placeable -> placeable.placeRelative(0, 0) }
            }
        }
    }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

private fun randomUuid() = UUID.randomUUID()

@Composable
internal fun BottomSheetDialog(
    onDismissRequest: () -> Unit,
    properties: BottomSheetDialogProperties = BottomSheetDialogProperties(),
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val parentComposition = rememberCompositionContext()
    // Reading content through updated state lets the dialog's composition always call the newest
    // lambda without rebuilding the dialog.
    val currentContent by rememberUpdatedState(content)

    // Saveable, so the id and the saved-state tag built from it stay the same when the host is
    // recreated.
    val dialogId = rememberSaveable { randomUuid() }
    // Keyed only on view and density; later changes to the callback, properties and layout
    // direction reach the same instance through updateParameters. A new key builds a new dialog,
    // and the effect below closes the old one.
    val dialog = remember(view, density) {
        BottomSheetDialogWrapper(
            onDismissRequest = onDismissRequest,
            properties = properties,
            composeView = view,
            layoutDirection = layoutDirection,
            density = density,
            dialogId = dialogId,
        )
    }

    // Opens on entering composition; closes on leaving it or when the remembered dialog is
    // replaced.
    DisposableEffect(dialog) {
        dialog.show()
        onDispose { dialog.close() }
    }

    // Runs after each successful composition, so content and parameters are reapplied on every
    // recomposition.
    SideEffect {
        dialog.setContent(parentComposition) {
            val nestedScrollConnection = rememberNestedScrollInteropConnection()
            // Consumes none of the delta, so the whole vertical drag is offered through
            // nestedScroll to the interop connection and on to the View-based sheet.
            val scrollableState = rememberScrollableState { 0F }
            bottomSheetDialogLayout(
                Modifier
                    .nestedScroll(nestedScrollConnection)
                    .scrollable(
                        state = scrollableState,
                        orientation = Orientation.Vertical
                    )
                    .semantics { dialog() }
            ) {
                currentContent()
            }
        }
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}
