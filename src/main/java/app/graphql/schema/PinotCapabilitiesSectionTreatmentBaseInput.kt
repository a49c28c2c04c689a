/*
 * Holds an optional entity-treatment capability and an optional maximum entity count, and defines
 * equality, hashing and text over both fields in declaration order.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/** Capabilities for section treatments. */
public class PinotCapabilitiesSectionTreatmentBaseInput(
  public val capabilitiesByEntityTreatment:
      Optional<PinotCapabilitiesByEntityTreatmentInput?>,
  public val maxTotalEntities: Optional<Int?>,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesSectionTreatmentBaseInput) return false

    if (capabilitiesByEntityTreatment != other.capabilitiesByEntityTreatment) return false
    // A Present null count and an absent count count as equal only if Optional's own equals treats
    // them alike.
    if (maxTotalEntities != other.maxTotalEntities) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    result = 31 * result + capabilitiesByEntityTreatment.hashCode()
    // The first field's hash is multiplied by 31 before the second is added; for example, hashes 3
    // and 10 give 31*3+10 = 103, so swapping the values changes the result.
    result = 31 * result + maxTotalEntities.hashCode()
    return result
  }

  public override fun toString(): String =
      "PinotCapabilitiesSectionTreatmentBaseInput(capabilitiesByEntityTreatment=$capabilitiesByEntityTreatment, maxTotalEntities=$maxTotalEntities)"
}
