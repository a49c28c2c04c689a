package app.resource

/**
 * Ends a toString that was built in a StringBuilder: appends the collection and the closing char.
 */
object CollectionFormatter {
    @JvmStatic
    fun formatClosed(builder: StringBuilder, items: Collection<*>, close: Char): String =
        builder.append(items).append(close).toString()
}
