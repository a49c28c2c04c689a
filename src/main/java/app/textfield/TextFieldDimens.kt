package app.textfield

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing, border and corner sizes of a text field. */
object TextFieldDimens {
    /** The dimens a field takes when none are provided. */
    val Default: TextFieldDimens = this

    /** Label padding of a [FieldMode.Regular] field. */
    val standardLabelPadding: Dp = 8.dp
    /** Label padding of a [FieldMode.Compact] field. */
    val filledLabelPadding: Dp = 4.dp
    /** Padding between an icon and the text next to it. */
    val iconPadding: Dp = 12.dp
    val supportingTopPadding: Dp = 4.dp
    val regularHorizontalPadding: Dp = 16.dp
    val compactHorizontalPadding: Dp = 12.dp
    val regularVerticalPadding: Dp = 16.dp
    val compactVerticalPadding: Dp = 8.dp
    val borderWidth: Dp = 1.dp
    val cornerRadius: Dp = 4.dp
}
