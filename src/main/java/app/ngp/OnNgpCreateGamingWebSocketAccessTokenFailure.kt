package app.ngp

import app.graphql.schema.Visibility

/**
 * The failure to issue a gaming/WebSocket access token.  See the `reason` field for details
 */
class OnNgpCreateGamingWebSocketAccessTokenFailure(
        /**
         * The reason create a gaming access token call could fail.
         */
        @JvmField
        val reason: Visibility
) {
    // Object methods

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is OnNgpCreateGamingWebSocketAccessTokenFailure) return false
        
        // compared fields
        if (this.reason !== other.reason) return false
        
        // if we reach here, then it's a complete match
        return true
    }

    /**
     * reason is non-nullable, so its hash is used directly with no zero fallback. equals compares
     * reason by identity, so equal objects share one reason instance and one hash.
     */
    override fun hashCode(): Int {
        // compute hash code — multiplicative hashing
        return (
                reason.hashCode()
        
            )
    }

    override fun toString(): String {
        return "OnNGPCreateGamingWebSocketAccessTokenFailure(reason=${reason})"
    }

}
