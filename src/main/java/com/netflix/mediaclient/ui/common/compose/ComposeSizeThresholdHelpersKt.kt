/*
 * Supplies layout size constants and three checks, called inside BoxWithConstraints content, that
 * compare the maximum width or height against a cutoff; each comparison is strictly greater, so a
 * box exactly at the cutoff reports false.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

const val THRESHOLD_SCROLL_TO_COLLAPSED = 20

val max_threshold_for_alternate_layout = 600.dp

/**
 * This cutoff is smaller than the 600 dp one, so a box 500 dp wide passes the bottom sheet width
 * check but fails overWidthThreshold.
 */
val max_threshold_for_alternate_bottom_sheet_layout = 440.dp

val width_narrowed_content = 540.dp

@Composable
fun BoxWithConstraintsScope.overBottomSheetWidthThreshold(): Boolean {
    return maxWidth > max_threshold_for_alternate_bottom_sheet_layout
}

@Composable
fun BoxWithConstraintsScope.overHeightThreshold(): Boolean {
    return maxHeight > max_threshold_for_alternate_layout
}

@Composable
fun BoxWithConstraintsScope.overWidthThreshold(): Boolean {
    return maxWidth > max_threshold_for_alternate_layout
}
