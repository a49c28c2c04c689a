/*
 * Looks up SlotKeyHolder constants by ordinal, returning null for unmatched ordinals.
 */
package app.zenvadex

object SlotKindCompanion {
    fun fromOrdinal(ordinal: Int): SlotKeyHolder? = SlotKeyHolder.values().firstOrNull { it.ordinal == ordinal }

    fun supportedValues(): List<Int> = listOf(3, 1)
}
