/*
 * Holds a serializable section with two text fields and gives it value semantics: equality,
 * hashing and the text form all cover section, subtitle and note together.
 */
package app.model2

import app.resource.HashCombiner2
import app.text.StringAppender
import kotlinx.serialization.Serializable

@Serializable
class Document(
    val section: Section,
    val subtitle: String = SerializedEntry.decode(""),
    val note: String = SerializedEntry.decode("")
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Document) return false

        if (section != other.section) return false
        if (subtitle != other.subtitle) return false
        if (note != other.note) return false

        return true
    }

    override fun hashCode(): Int {
        // Scales the section hash by 31, folds the subtitle in through HashCombiner2.combine, then
        // adds the note hash on top.
        var result = section.hashCode() * 31
        result = HashCombiner2.combine(subtitle, result, 31)
        return note.hashCode() + result
    }

    override fun toString(): String {
        // The note and a closing parenthesis are handed to StringAppender.appendClosed after the
        // section and subtitle are appended.
        return StringAppender.appendClosed(
            StringBuilder(SerializedEntry.decode(""))
                .append(section)
                .append(SerializedEntry.decode(""))
                .append(subtitle)
                .append(SerializedEntry.decode("")),
            note,
            ')'
        )
    }
}
