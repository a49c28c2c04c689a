/*
 * Holds a response object as its __typename plus two nullable variants, one for success and one
 * for error. Equality, hashing and toString all use the three fields together, so two instances
 * match only when the typename and both variants are equal.
 */
package app.ngp

class NgpPlayerResetPreferredLanguage(
        @JvmField
        val typename: String,
        @JvmField
        val onNgpPlayerResetPreferredLanguageSuccess: ResetPreferredLanguageSuccess?,
        @JvmField
        val onNgpPlayerResetPreferredLanguageError: ResetLanguageError?
) {
    // Object methods

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is NgpPlayerResetPreferredLanguage) return false
        
        // compared fields
        if (this.typename != other.typename) return false
        if (this.onNgpPlayerResetPreferredLanguageSuccess != other.onNgpPlayerResetPreferredLanguageSuccess) return false
        if (this.onNgpPlayerResetPreferredLanguageError != other.onNgpPlayerResetPreferredLanguageError) return false
        
        // if we reach here, then it's a complete match
        return true
    }

    /**
     * Folds the fields left to right with multiplier 31, counting a null variant as 0. For
     * example, a typename hash of 1, no success and an error hash of 2 give 31 * (31 * 1 + 0) + 2
     * = 963. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        // compute hash code — multiplicative hashing
        return (
                31 * (31 * typename.hashCode() +
                (onNgpPlayerResetPreferredLanguageSuccess?.hashCode() ?: 0x0)) +
                (onNgpPlayerResetPreferredLanguageError?.hashCode() ?: 0x0)
        
            )
    }

    override fun toString(): String {
        return "NgpPlayer_resetPreferredLanguage(__typename=${typename}, onNGPPlayer_ResetPreferredLanguageSuccess=${onNgpPlayerResetPreferredLanguageSuccess}, onNGPPlayer_ResetPreferredLanguageError=${onNgpPlayerResetPreferredLanguageError})"
    }

}
