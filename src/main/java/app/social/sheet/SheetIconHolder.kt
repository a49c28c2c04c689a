package app.social.sheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

/**
 * Holder object for the sheet icon content composable.
 */
internal object SheetIconHolder {

    /**
     * Kept as a value so callers can pass it directly as slot content.
     */
    val sheetIconContent: @Composable BoxWithConstraintsScope.() -> Unit = @Composable {
        with(SheetIconContent) {
            Content()
        }
    }
}
