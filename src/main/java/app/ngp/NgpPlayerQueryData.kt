package app.ngp

import com.apollographql.apollo3.api.Query

class NgpPlayerQueryData(
        @JvmField
        val ngpPlayer: NgpPlayer2?
) : Query.Data {
    // Object methods

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is NgpPlayerQueryData) return false
        
        // compared fields
        if (this.ngpPlayer != other.ngpPlayer) return false
        
        // if we reach here, then it's a complete match
        return true
    }

    /**
     * A null player hashes to 0, matching equals, which treats two null players as equal.
     */
    override fun hashCode(): Int {
        // compute hash code — multiplicative hashing
        return (
                ngpPlayer?.hashCode() ?: 0x0
        
            )
    }

    override fun toString(): String {
        // Printed as Data(...), without the class name.
        return "Data(ngpPlayer=${ngpPlayer})"
    }

}
