package app.button

/** Button sizes. Compact buttons use the compact label style, Small ones the small icon. */
enum class ButtonSize {
    Compact,
    Small,
    Medium,
    Standard,
    Large,
}
