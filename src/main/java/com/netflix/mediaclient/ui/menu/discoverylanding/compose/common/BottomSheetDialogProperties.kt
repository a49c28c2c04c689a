package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.ui.graphics.Color
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * How the bottom sheet dialog looks and behaves: the color of the navigation bar while it is shown
 * and the state its sheet opens in.
 */
class BottomSheetDialogProperties(
    val navigationBarProperties: NavigationBarProperties = NavigationBarProperties(),
    val behaviorProperties: BottomSheetBehaviorProperties = BottomSheetBehaviorProperties(),
)

/** The navigation bar color while the dialog is shown; an unspecified color keeps the window's own. */
class NavigationBarProperties(
    val color: Color = Color.Unspecified,
)

/** The state the sheet is put in when the dialog is shown or updated. */
class BottomSheetBehaviorProperties(
    val state: State = State.Collapsed,
) {
    /** Sheet states, each with the matching BottomSheetBehavior state. */
    enum class State(val value: Int) {
        Expanded(BottomSheetBehavior.STATE_EXPANDED),
        Collapsed(BottomSheetBehavior.STATE_COLLAPSED),
    }
}
