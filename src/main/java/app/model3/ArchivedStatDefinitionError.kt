/*
 * Wraps a single __typename string as a value type: two instances are equal exactly when their
 * typename strings match, and hashCode is that string's hash.
 */
package app.model3

class ArchivedStatDefinitionError(
    val typename: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArchivedStatDefinitionError) return false
        if (typename != other.typename) return false

        return true
    }

    override fun hashCode(): Int {
        return typename.hashCode()
    }

    override fun toString(): String {
        return "OnNGPStat_ArchivedStatDefinitionError(__typename=$typename)"
    }
}
