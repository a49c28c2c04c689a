package app.textfield

/** Size of a text field: the regular one or the compact one. */
enum class FieldMode {
    Regular,
    Compact;

    companion object {
        /** The size a field takes when none is given. */
        val Default: FieldMode = Regular
    }
}
