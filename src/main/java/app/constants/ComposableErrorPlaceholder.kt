/*
 * Supplies a shared instance whose error renderer takes a box scope and throwable.
 * ComposableSingletons hands it to ComposableImagePreview as the error placeholder.
 */
package app.constants

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

class ComposableErrorPlaceholder {
    @Composable
    fun renderContent(boxScope: BoxScope, it: Throwable) {
        ColorPainter(Color.Red)
    }

    companion object {
        val instance = ComposableErrorPlaceholder()
    }
}
