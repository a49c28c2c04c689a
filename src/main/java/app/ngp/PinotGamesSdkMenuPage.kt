/*
 * Holds a __typename and one optional default-page variant; equals, hashCode and toString each use
 * both fields.
 */
package app.ngp

class PinotGamesSdkMenuPage(
        @JvmField
        val typename: String,
        @JvmField
        val onPinotDefaultGamesSdkPage: PinotDefaultGamesSdkPage?
) {
    // Object methods

    override fun equals(other: Any?): Boolean {
        // The identity shortcut skips the field comparisons when an instance is compared with
        // itself.
        if (this === other) return true
        
        if (other !is PinotGamesSdkMenuPage) return false
        
        // compared fields
        if (this.typename != other.typename) return false
        if (this.onPinotDefaultGamesSdkPage != other.onPinotDefaultGamesSdkPage) return false
        
        // if we reach here, then it's a complete match
        return true
    }

    /**
     * Combines as 31 * typename hash + variant hash, with a null variant counted as 0. For
     * example, a typename hash of 2 and no variant give 62.
     */
    override fun hashCode(): Int {
        // compute hash code — multiplicative hashing
        return (
                31 * typename.hashCode() +
                (onPinotDefaultGamesSdkPage?.hashCode() ?: 0x0)
        
            )
    }

    override fun toString(): String {
        return "PinotGamesSdkMenuPage(__typename=${typename}, onPinotDefaultGamesSdkPage=${onPinotDefaultGamesSdkPage})"
    }

}
