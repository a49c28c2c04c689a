/*
 * Holds one optional HandleConfiguration2 and defines equality, hashing and text form on that
 * value alone.
 */
package app.model3

data class OnUPIConfiguration(
    val handleConfiguration: HandleConfiguration2?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnUPIConfiguration) return false
        if (handleConfiguration != other.handleConfiguration) return false
        return true
    }

    override fun hashCode(): Int {
        // A null handleConfiguration hashes to 0, which matches equals treating two nulls as
        // equal.
        return handleConfiguration?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OnUPIConfiguration(handleConfiguration=$handleConfiguration)"
    }
}
