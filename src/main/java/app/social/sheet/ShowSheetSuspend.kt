/*
 * Suspends while the sheet animates into view, so callers must run it in a coroutine.
 */
package app.social.sheet

import androidx.compose.material3.SheetState

internal suspend fun showSheetSuspend(sheetState: SheetState) {
    sheetState.show()
}
