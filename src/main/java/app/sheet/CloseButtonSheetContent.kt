/*
 * Draws a 56 dp circular loading indicator with a 2 dp stroke and the secondary color style,
 * centered in the enclosing box; no button is drawn.
 */
package app.sheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.progress.CircularLoaderContent
import ui.progress.ColorStyle

object CloseButtonSheetContent {

    /**
     * Displays a loading indicator centered in the sheet.
     */
    @Composable
    fun renderCloseButton(scope: BoxWithConstraintsScope) {
        // align exists only inside the box scope, so this must be called on a direct child of that
        // box.
        val indicatorModifier = with(scope) {
            Modifier.size(56.dp).align(Alignment.Center)
        }
        CircularLoaderContent(
            modifier = indicatorModifier,
            colorStyle = ColorStyle.SECONDARY,
            strokeWidth = 2.dp,
        )
    }
}
