package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import android.content.Context
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.window.DialogWindowProvider

private class BottomSheetDialogLayout(
    context: Context,
    override val window: Window
) : AbstractComposeView(context), DialogWindowProvider {
    private val contentState = mutableStateOf<@Composable () -> Unit>({})

    internal var compositionPending = false

    @Composable
    override fun Content() = contentState.value()

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = compositionPending

    fun setContent(
        parent: CompositionContext,
        content: @Composable () -> Unit
    ) {
        setParentCompositionContext(parent)
        contentState.value = content
        compositionPending = true
        createComposition()
    }
}
