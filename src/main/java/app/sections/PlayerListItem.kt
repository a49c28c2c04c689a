package app.sections

import app.model.NamedEntity
import kotlinx.collections.immutable.ImmutableList

/**
 * One section of a social player list: its kind, title (also its header row) and rows. A section
 * that is not [expandable] shows only its header unless the list shows everything; [initialItems]
 * is how many rows it shows before being expanded.
 */
data class PlayerListItem(
    val type: PlayerListItemFactory,
    val title: String?,
    val expandable: Boolean = false,
    val items: ImmutableList<NamedEntity>,
    val initialItems: Int = Int.MAX_VALUE,
) {
    /** A section of [type] with [items], not expandable. */
    constructor(type: PlayerListItemFactory, title: String?, items: ImmutableList<NamedEntity>) :
        this(type, title, false, items)

    /** The header row's text: the title; a section without a title has no header row. */
    val header: String? get() = title
}
