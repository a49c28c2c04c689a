package app.ngp

import com.apollographql.apollo3.api.Query

class NgpLeaderboardQueryData(
        @JvmField
        val ngpLeaderboard: NgpLeaderboard5?
) : Query.Data {
    // Object methods

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is NgpLeaderboardQueryData) return false
        
        // compared fields
        if (this.ngpLeaderboard != other.ngpLeaderboard) return false
        
        // if we reach here, then it's a complete match
        return true
    }

    /**
     * A null leaderboard hashes to 0, so data objects without a leaderboard are all equal and
     * share a hash.
     */
    override fun hashCode(): Int {
        // compute hash code — multiplicative hashing
        return (
                ngpLeaderboard?.hashCode() ?: 0x0
        
            )
    }

    override fun toString(): String {
        // Printed as Data(...) rather than the class name.
        return "Data(ngpLeaderboard=${ngpLeaderboard})"
    }

}
