/*
 * Holds a progress slot result as a __typename plus two nullable variants, a slot or a validation
 * error.
 */
package app.ngp

data class NgpProgressSlot(
    val __typename: String,
    val onNGPProgress_Slot: OnNGPProgressSlot?,
    val onNGPProgress_ValidationError: NgpProgressValidationError?
) {
    override fun toString(): String =
        "NgpProgress_slot(__typename=${__typename}, onNGPProgress_Slot=${onNGPProgress_Slot}, " +
                "onNGPProgress_ValidationError=${onNGPProgress_ValidationError})"
}
