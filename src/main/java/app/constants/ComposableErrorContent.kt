/*
 * Supplies a shared instance whose error composable, reached through
 * ComposableSingletons.getErrorContent, takes the throwable and emits no UI.
 */
package app.constants

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

class ComposableErrorContent {
    @Composable
    fun renderContent(BoxScope: BoxScope, it: Throwable) {
    }

    companion object {
        val instance = ComposableErrorContent()
    }
}
