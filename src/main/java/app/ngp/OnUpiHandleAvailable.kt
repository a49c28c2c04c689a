package app.ngp

class OnUpiHandleAvailable(
        @JvmField
        val localizedDescription: LocalizedDescription3?
) {
    // Object methods

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is OnUpiHandleAvailable) return false
        
        // compared fields
        if (this.localizedDescription != other.localizedDescription) return false
        
        // if we reach here, then it's a complete match
        return true
    }

    /**
     * With one field, the hash is that field's hash, or 0 when the description is null, matching
     * equals.
     */
    override fun hashCode(): Int {
        // compute hash code — multiplicative hashing
        return (
                localizedDescription?.hashCode() ?: 0x0
        
            )
    }

    override fun toString(): String {
        // The printed label is OnUPIHandleAvailable, not the class name.
        return "OnUPIHandleAvailable(localizedDescription=${localizedDescription})"
    }

}
