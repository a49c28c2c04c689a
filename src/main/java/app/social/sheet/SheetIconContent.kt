/*
 * Draws a 56 dp circular loader with a 2 dp stroke in the secondary color style, centered inside
 * the enclosing BoxWithConstraints.
 */
package app.social.sheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.progress.ColorStyle
import ui.progress.CircularLoaderContent

/**
 * Renders a centered circular loading indicator.
 */
internal object SheetIconContent {

    @Composable
    fun BoxWithConstraintsScope.Content() {
        // align comes from the box scope, so Content has to be called as an extension on
        // BoxWithConstraintsScope.
        val modifier = Modifier.size(56.dp).align(Alignment.Center)
        CircularLoaderContent(
            modifier = modifier,
            colorStyle = ColorStyle.SECONDARY,
            strokeWidth = 2.dp
        )
    }
}
