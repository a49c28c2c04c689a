package app.ui.icons

import app.icons.IconSize
import ui.theme.TextStyleToken

/** Look of a tag; an `interests` tag gets a border while disabled. */
enum class TagStyle {
    Default,
    interests,
}

/** Size of a tag: its height and paddings in dp, its text style and its icon size. */
enum class TagSize(
    val height: Int,
    val horizontalPadding: Int,
    val verticalPadding: Int,
    val textType: TextStyleToken,
    val iconSize: IconSize,
) {
    Default(40, 16, 8, TextStyleToken.LabelStyle, IconSize.Small),
}
