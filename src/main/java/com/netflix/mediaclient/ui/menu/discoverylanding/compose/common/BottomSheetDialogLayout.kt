/*
 * Hosts Compose content inside a material bottom sheet dialog window. BottomSheetDialogWrapper
 * makes the window transparent and installs a BottomSheetDialogLayout as its content view. It
 * gives that view the host view's lifecycle, ViewModel store and saved-state owners, so the
 * content behaves as if it were composed in the host. The expected call order is construct,
 * setContent, then later updateParameters as needed. close disposes the composition before
 * dismissing the window.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import android.content.Context
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogWindowProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

/**
 * Exposes the dialog's window through DialogWindowProvider, so composed content can look up the
 * window it is shown in.
 */
private class BottomSheetDialogLayout(
    context: Context,
    override val window: Window
) : AbstractComposeView(context), DialogWindowProvider {
    /**
     * Holding the content in state means a new lambda recomposes the existing composition instead
     * of creating a new one.
     */
    private val contentState = mutableStateOf<@Composable () -> Unit>({})

    /**
     * Stays false until setContent runs, so attaching the view to the window before then creates
     * no composition.
     */
    internal var compositionPending = false

    @Composable
    override fun Content() = contentState.value()

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = compositionPending

    fun setContent(
        parent: CompositionContext,
        content: @Composable () -> Unit
    ) {
        // The parent must be set before createComposition, so the content's composition locals and
        // invalidation come from the caller's composition.
        setParentCompositionContext(parent)
        contentState.value = content
        compositionPending = true
        // Composes at once instead of waiting for attachment; this works because a parent context
        // is already set.
        createComposition()
    }
}

/**
 * The window of [BottomSheetDialog]: a material bottom sheet dialog whose content is composed in a
 * [BottomSheetDialogLayout] under the composition of [composeView]. Back press, a tap outside and a
 * swipe down do not close it themselves: they call onDismissRequest, and the caller takes the dialog
 * out of its composition, which closes it.
 */
internal class BottomSheetDialogWrapper(
    private var onDismissRequest: () -> Unit,
    private var properties: BottomSheetDialogProperties,
    private val composeView: View,
    layoutDirection: LayoutDirection,
    density: Density,
    dialogId: UUID,
) : com.google.android.material.bottomsheet.BottomSheetDialog(composeView.context) {

    private val dialogLayout: BottomSheetDialogLayout

    init {
        // Throws IllegalStateException when the dialog has no window.
        val window = window ?: error("Dialog has no window")
        // Transparent so only the composed content is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        dialogLayout = BottomSheetDialogLayout(context, window).apply {
            // Keeps the saved state of each dialog apart
            setTag(androidx.compose.ui.R.id.compose_view_saveable_id_tag, "Dialog:$dialogId")
            // Lets content draw beyond this view's bounds.
            clipChildren = false
        }
        setContentView(dialogLayout)
        dialogLayout.setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        dialogLayout.setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        dialogLayout.setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        // Applies the same setup that later calls from recomposition reapply.
        updateParameters(onDismissRequest, properties, layoutDirection)
    }

    fun setContent(parentComposition: CompositionContext, children: @Composable () -> Unit) {
        dialogLayout.setContent(parentComposition, children)
    }

    fun updateParameters(
        onDismissRequest: () -> Unit,
        properties: BottomSheetDialogProperties,
        layoutDirection: LayoutDirection,
    ) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        // Converts the Compose layout direction to the matching View constant.
        dialogLayout.layoutDirection = when (layoutDirection) {
            LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        }
        val navigationBarColor = properties.navigationBarProperties.color
        // An unspecified colour leaves the window's current navigation bar colour as it is.
        if (navigationBarColor != Color.Unspecified) {
            window?.navigationBarColor = navigationBarColor.toArgb()
        }
        // Set on every call, so a sheet state reached by dragging is set back to the property's
        // state at the next update.
        behavior.state = properties.behaviorProperties.state.value
    }

    override fun cancel() {
        onDismissRequest()
    }

    fun close() {
        // Disposed while the window still exists, so the content's effects are torn down before
        // the dialog is dismissed.
        dialogLayout.disposeComposition()
        dismiss()
    }
}
