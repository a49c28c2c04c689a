/*
 * Represents a limits result as a type name plus two optional branches: one holding limits, the
 * other a limits-exceeded error.
 */
package app.ngp

data class LimitsData(
    val typename: String,
    val onNGPLimits: NgpLimits?,
    val onNGPLimitsExceededError: LimitsExceededError?
        ) {
  override fun toString(): String =
      "Limits(__typename=$typename, onNGPLimits=$onNGPLimits, onNGPLimitsExceededError=$onNGPLimitsExceededError)"
}
