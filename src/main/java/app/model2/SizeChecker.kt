package app.model2

/**
 * Builds the summary document of a named group: one section titled with the name, holding the
 * group's serialized entries.
 */
object SizeChecker {
    @JvmStatic
    fun check(name: String, items: List<*>): Document =
        Document(Section(name, items.filterIsInstance<SerializedEntry>()))
}
