/*
 * Pairs a title with a list of serialized entries as a serializable value; equality compares the
 * title and the list element by element, and the hash combines both.
 */
package app.model2

import app.resource.CollectionFormatter
import kotlinx.serialization.Serializable

@Serializable
class Section(val title: String, val items: List<SerializedEntry>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Section) return false

        if (title != other.title) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        // CollectionFormatter.formatClosed receives the items and the closing parenthesis after
        // the title is appended.
        return CollectionFormatter.formatClosed(
            StringBuilder(SerializedEntry.decode(""))
                .append(title)
                .append(SerializedEntry.decode("")),
            items,
            ')'
        )
    }
}
