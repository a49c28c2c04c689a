package text

/** Ends a toString: appends [value] and then [suffix] to [builder], and returns the text. */
object StringAppender {
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: String?, suffix: Char): String =
        builder.append(value).append(suffix).toString()
}
