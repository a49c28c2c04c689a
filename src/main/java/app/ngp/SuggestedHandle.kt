/*
 * Pairs a suggested handle string with an Int value named nextAvailableAfterMillis.
 */
package app.ngp

data class SuggestedHandle(
    val handle: String,
    val nextAvailableAfterMillis: Int,
) {
    override fun toString(): String =
        "OnNGPPlayer_SuggestedHandle(handle=$handle, nextAvailableAfterMillis=$nextAvailableAfterMillis)"
}
