/*
 * Expression-bodied form that suspends on the sheet state's show() until it completes.
 */
package app.social.sheet

import androidx.compose.material3.SheetState

internal suspend fun showSheetSuspendAlt(state: SheetState) = state.show()
