package app.ngp

import com.apollographql.apollo3.api.Query

class CurrentPlatformGameQueryData(
        @JvmField
        val ngpCurrentPlatformGame: NgpCurrentPlatformGame?
) : Query.Data {
    // Object methods

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is CurrentPlatformGameQueryData) return false
        
        // compared fields
        if (this.ngpCurrentPlatformGame != other.ngpCurrentPlatformGame) return false
        
        // if we reach here, then it's a complete match
        return true
    }

    /**
     * A null game hashes to 0, consistent with equals treating two null games as equal.
     */
    override fun hashCode(): Int {
        // compute hash code — multiplicative hashing
        return (
                ngpCurrentPlatformGame?.hashCode() ?: 0x0
        
            )
    }

    override fun toString(): String {
        // Prints Data(...), so the output does not show the class name.
        return "Data(ngpCurrentPlatformGame=${ngpCurrentPlatformGame})"
    }

}
