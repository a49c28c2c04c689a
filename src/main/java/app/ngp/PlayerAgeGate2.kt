/*
 * Holds optional minimum and maximum allowed ages in years, and either bound may be null; toString
 * labels it PlayerAgeGate.
 */
package app.ngp

data class PlayerAgeGate2(
    val minimumAllowedAgeYears: Int?,
    val maximumAllowedAgeYears: Int?,
) {
    override fun toString(): String =
        "PlayerAgeGate(minimumAllowedAgeYears=$minimumAllowedAgeYears, maximumAllowedAgeYears=$maximumAllowedAgeYears)"
}
