package app.ngp

class OnNgpFriendshipSendInvitationError(
        @JvmField
        val description: String?
) {
    // Object methods

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is OnNgpFriendshipSendInvitationError) return false
        
        // compared fields
        if (this.description != other.description) return false
        
        // if we reach here, then it's a complete match
        return true
    }

    /**
     * A null description hashes to 0, so errors without a description are all equal and share a
     * hash.
     */
    override fun hashCode(): Int {
        // compute hash code — multiplicative hashing
        return (
                description?.hashCode() ?: 0x0
        
            )
    }

    override fun toString(): String {
        // The label uses the OnNGPFriendship_SendInvitationError spelling.
        return "OnNGPFriendship_SendInvitationError(description=${description})"
    }

}
