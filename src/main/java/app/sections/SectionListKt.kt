package app.sections

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.model.NamedEntity
import app.model.SuggestedFriendItem
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import unnamed.StringTable4

/**
 * Adds the header row and the item rows of a section to the list.
 *
 * @param sectionData This is the sections data.
 * @param showAll This indicates if the items are shown even when the section is not expandable.
 */
public fun LazyListScope.addSections(
    sectionData: PlayerListItem,
    listItems: Map<*, *>,
    listener: UiEventHandler,
    onHeaderClick: ((Any?) -> Unit)?,
    modifier: Modifier,
    showAll: Boolean,
) {
    // The header row is added whenever a header exists, even when the item rows are skipped below.
    val sectionHeader = sectionData.header
    if (sectionHeader != null) {
        item(
            key = "header: ${sectionData.title}",
            contentType = "header row",
        ) {
            SectionHeaderRow(sectionData, onHeaderClick, modifier, sectionHeader, showAll)
        }
    }
    // When neither showAll nor expandable is set, the section shows only its header.
    if (!showAll && !sectionData.expandable) {
        return
    }

    val sectionItems = sectionData.items
    // Item keys must be unique within the list, and Compose throws on duplicates.
    items(
        sectionItems,
        key = { item -> describeItem(item) },
        contentType = { item -> formatSectionData(sectionData, item) },
    ) { item ->
        SectionItemRow(item, modifier, listItems, listener)
    }
}

/**
 * Every item in a section gets the same content type, built from the section title.
 */
private fun formatSectionData(sectionData: PlayerListItem, item: NamedEntity): Any =
    StringTable4.getString(10837) + sectionData.title

private fun describeItem(item: NamedEntity): Any {
    // The prefix keeps a suggested friend's key apart from a plain item with the same name.
    if (item is SuggestedFriendItem) {
        return "suggestedFriend : ${item.name}"
    }
    return item.name
}
