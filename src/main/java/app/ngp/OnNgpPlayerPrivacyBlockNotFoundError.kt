package app.ngp

class OnNgpPlayerPrivacyBlockNotFoundError(
        @JvmField
        val description: String?
) {
    // Object methods

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is OnNgpPlayerPrivacyBlockNotFoundError) return false
        
        // compared fields
        if (this.description != other.description) return false
        
        // if we reach here, then it's a complete match
        return true
    }

    /**
     * A null description hashes to 0, and equals also matches two null descriptions, keeping the
     * two consistent.
     */
    override fun hashCode(): Int {
        // compute hash code — multiplicative hashing
        return (
                description?.hashCode() ?: 0x0
        
            )
    }

    override fun toString(): String {
        // The label reads PlayerBlockNotFoundError, differing from the class name.
        return "OnNGPPlayerPrivacy_PlayerBlockNotFoundError(description=${description})"
    }

}
