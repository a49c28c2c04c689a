package app.text

/**
 * Ends a toString that was built in a StringBuilder: appends the last value and the closing char.
 */
object StringAppender {
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, close: Char): String =
        builder.append(value).append(close).toString()

    @JvmStatic
    fun appendClosed(builder: StringBuilder, value: Any?, close: Char): String =
        appendAndClose(builder, value, close)
}
