/*
 * Wraps one optional section-treatment capability and derives its equality, hash and text from
 * that single field, so two instances are equal exactly when their Optional values are equal.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Capabilities for sections.
 */
public class PinotCapabilitiesSectionBaseInput(
  public val capabilitiesBySectionTreatment:
      Optional<PinotCapabilitiesSectionTreatmentBaseInput?>,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesSectionBaseInput) return false

    if (capabilitiesBySectionTreatment != other.capabilitiesBySectionTreatment) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = 0
    // With one field, the result reduces to 31 * 0 plus the field's hash, which is just the
    // wrapped Optional's hash.
    result = 31 * result + capabilitiesBySectionTreatment.hashCode()
    return result
  }

  public override fun toString(): String =
      "PinotCapabilitiesSectionBaseInput(capabilitiesBySectionTreatment=$capabilitiesBySectionTreatment)"
}
