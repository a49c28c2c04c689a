/*
 * Carries a GraphQL __typename, a player id and an optional LocalizedDescription5, and compares
 * and hashes on all three.
 */
package app.ngp

class PlayerNotFoundError(
    val __typename: String,
    val playerId: String,
    val localizedDescription: LocalizedDescription5?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PlayerNotFoundError) return false

        if (__typename != other.__typename) return false

        if (playerId != other.playerId) return false

        if (localizedDescription != other.localizedDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + playerId.hashCode()
        // A missing description adds 0, so an instance with a null description and one whose
        // description hashes to 0 collide on hash but still compare unequal through equals.
        result = 31 * result + (localizedDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnNGPPlayerNotFoundError(__typename=" +
            __typename +
            ", playerId=" +
            playerId +
            ", localizedDescription=" +
            localizedDescription +
            ")"
    }
}
