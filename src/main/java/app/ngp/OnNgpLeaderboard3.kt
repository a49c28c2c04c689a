package app.ngp

class OnNgpLeaderboard3(
        @JvmField
        val name: String,
        @JvmField
        val topEntries: TopEntries2?
) {
    // Object methods

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is OnNgpLeaderboard3) return false
        
        // compared fields
        if (this.name != other.name) return false
        if (this.topEntries != other.topEntries) return false
        
        // if we reach here, then it's a complete match
        return true
    }

    /**
     * Computes 31 * hash(name) + hash(topEntries), with null topEntries counting as 0. This keeps
     * the hash in line with the two fields compared in equals.
     */
    override fun hashCode(): Int {
        // compute hash code — multiplicative hashing
        return (
                31 * name.hashCode() +
                (topEntries?.hashCode() ?: 0x0)
        
            )
    }

    override fun toString(): String {
        // The label omits the 3 suffix.
        return "OnNGPLeaderboard(name=${name}, topEntries=${topEntries})"
    }

}
