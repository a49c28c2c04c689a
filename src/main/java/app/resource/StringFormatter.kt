package app.resource

/**
 * Ends a toString that was built in a StringBuilder: appends the last value and the closing char
 * (the callers name the same step four ways).
 */
object StringFormatter {
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, close: Char): String = build(builder, value, close)

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, close: Char): String = build(builder, value, close)

    @JvmStatic
    fun format(builder: StringBuilder, value: Any?, close: Char): String = build(builder, value, close)

    @JvmStatic
    fun build(builder: StringBuilder, value: Any?, close: Char): String =
        builder.append(value).append(close).toString()
}
