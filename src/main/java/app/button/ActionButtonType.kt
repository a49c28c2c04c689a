package app.button

/** The look of an action button; each type has its own container, content and ripple colors. */
enum class ActionButtonType {
    Primary,
    Secondary,
    Tertiary,
    Outlined,
    Alternate,
    Link,
}
