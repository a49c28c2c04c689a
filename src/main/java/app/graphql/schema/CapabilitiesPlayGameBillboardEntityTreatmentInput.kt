/*
 * Holds two optional capability fields, one for the base and one by button, and builds equality,
 * hashing and text from both, so two inputs with equal fields compare equal and hash alike.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Capabilities for play game billboard entity treatments.
 */
public class CapabilitiesPlayGameBillboardEntityTreatmentInput(
  public val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput?>,
  public val capabilitiesByButton:
      Optional<PinotCapabilitiesByButtonInput?>,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CapabilitiesPlayGameBillboardEntityTreatmentInput) return false

    // The Optional wrappers are compared directly, so equality follows the equals that Optional
    // itself defines.
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // Starting from 0, the result is 31 times base's hash plus capabilitiesByButton's hash; for
    // example, hashes 2 and 5 give 31*2+5 = 67.
    result = 31 * result + base.hashCode()
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  public override fun toString(): String =
      "PinotCapabilitiesPlayGameBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
