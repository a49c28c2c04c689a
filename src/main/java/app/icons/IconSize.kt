package app.icons

/** Icon sizes; each picks the matching drawable of a HawkinsIcon. */
enum class IconSize {
    ExtraSmall,
    Small,
    Medium,
    Large,
}
