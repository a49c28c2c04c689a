package ui.progress

/** Colour of the circular loader: the theme's primary indicator colour (the default) or its secondary one. */
enum class ColorStyle {
    PRIMARY,
    SECONDARY,
}
