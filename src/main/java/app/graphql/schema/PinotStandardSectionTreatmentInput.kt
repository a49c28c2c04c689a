/*
 * Pairs an optional treatment base with an optional list of background kinds as a value object
 * whose equality, hash and text form cover both fields.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

class PinotStandardSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?>,
  val canHandleBackgroundKinds: Optional<List<IdValue2>?>
) {
  /**
   * Compares both fields as Optional wrappers, so two lists match only when they hold equal
   * elements in the same order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotStandardSectionTreatmentInput) return false
    if (base != other.base) return false
    if (canHandleBackgroundKinds != other.canHandleBackgroundKinds) return false
    return true
  }

  /**
   * Combines the base hash with the list hash using the factor 31, which keeps the result
   * consistent with equals.
   */
  override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + canHandleBackgroundKinds.hashCode()
    return result
  }

  override fun toString(): String =
    "PinotCapabilitiesStandardSectionTreatmentInput(base=$base, canHandleBackgroundKinds=$canHandleBackgroundKinds)"
}
