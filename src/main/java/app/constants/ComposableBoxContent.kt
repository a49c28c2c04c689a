/*
 * Supplies a shared instance whose box-content composable, reached through
 * ComposableSingletons.getBoxContent, emits no UI.
 */
package app.constants

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

class ComposableBoxContent {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun renderContent(BoxScope: BoxScope) {
    }

    companion object {
        val instance = ComposableBoxContent()
    }
}
