/*
 * Holds an optional validation error description, printed under a longer label.
 */
package app.ngp

data class NgpProgressValidationError(val description: String?) {
    override fun toString(): String = "OnNGPProgress_ValidationError(description=$description)"
}
