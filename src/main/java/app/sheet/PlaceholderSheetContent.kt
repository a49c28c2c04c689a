package app.sheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

object PlaceholderSheetContent {

    /**
     * Renders the placeholder content of the sheet.
     */
    @Composable
    fun renderPlaceholder(scope: BoxWithConstraintsScope) {
        // Draws the same content whatever the sheet's size or constraints are.
        previewReportDialog()
    }
}
