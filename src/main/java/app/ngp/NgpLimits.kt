/*
 * Holds a single non-null ngpToken string; toString labels it OnNGPLimits.
 */
package app.ngp

data class NgpLimits(
    val ngpToken: String,
) {
    override fun toString(): String = "OnNGPLimits(ngpToken=$ngpToken)"
}
