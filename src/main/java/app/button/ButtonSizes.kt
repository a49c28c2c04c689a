package app.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The height of a button of this size; a round icon button is this wide too. */
fun ButtonSize.calculateFinalSize(): Dp = when (this) {
    ButtonSize.Compact -> 32.dp
    ButtonSize.Small -> 32.dp
    ButtonSize.Medium -> 40.dp
    ButtonSize.Standard -> 40.dp
    ButtonSize.Large -> 48.dp
}
