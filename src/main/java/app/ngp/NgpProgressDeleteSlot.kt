/*
 * Holds a response object as a __typename plus three nullable variants: a slot conflict error, a
 * success and a validation error. equals, hashCode and toString each cover all four fields, so two
 * instances match only when every field is equal.
 */
package app.ngp

class NgpProgressDeleteSlot(
        @JvmField
        val typename: String,
        @JvmField
        val onNgpProgressSlotConflictError: OnNgpProgressSlotConflictError?,
        @JvmField
        val onNgpProgressDeleteSlotSuccess: DeleteSlotSuccess?,
        @JvmField
        val onNgpProgressValidationError: NgpProgressValidationError2?
) {
    // Object methods

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        // The type check also smart-casts other, which lets the field comparisons below read its
        // properties.
        if (other !is NgpProgressDeleteSlot) return false
        
        // compared fields
        if (this.typename != other.typename) return false
        if (this.onNgpProgressSlotConflictError != other.onNgpProgressSlotConflictError) return false
        if (this.onNgpProgressDeleteSlotSuccess != other.onNgpProgressDeleteSlotSuccess) return false
        if (this.onNgpProgressValidationError != other.onNgpProgressValidationError) return false
        
        // if we reach here, then it's a complete match
        return true
    }

    /**
     * Nested multiply-by-31 fold over the four fields in declaration order, with each null
     * counting as 0. For example, a typename hash of 1 with all three variants null gives 31 * 31
     * * 31 = 29791.
     */
    override fun hashCode(): Int {
        // compute hash code — multiplicative hashing
        return (
                31 * (31 * (31 * typename.hashCode() +
                (onNgpProgressSlotConflictError?.hashCode() ?: 0x0)) +
                (onNgpProgressDeleteSlotSuccess?.hashCode() ?: 0x0)) +
                (onNgpProgressValidationError?.hashCode() ?: 0x0)
        
            )
    }

    override fun toString(): String {
        return "NgpProgress_deleteSlot(__typename=${typename}, onNGPProgress_SlotConflictError=${onNgpProgressSlotConflictError}, onNGPProgress_DeleteSlotSuccess=${onNgpProgressDeleteSlotSuccess}, onNGPProgress_ValidationError=${onNgpProgressValidationError})"
    }

}
