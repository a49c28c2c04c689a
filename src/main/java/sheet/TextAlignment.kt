package sheet

/** Where a sheet header's text sits across the sheet. */
enum class TextAlignment {
    Start,
    Center,
}
