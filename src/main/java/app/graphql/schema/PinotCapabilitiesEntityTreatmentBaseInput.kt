/*
 * Holds a nullable list of OpaqueScalar entity kinds inside an Optional.Present. Equality and the
 * hash delegate to that Optional, so two instances match only when their wrapped lists match
 * element by element in order.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

class PinotCapabilitiesEntityTreatmentBaseInput(canHandleEntityKinds: Optional.Present<List<OpaqueScalar>?>) {
  val canHandleEntityKinds: Optional<List<OpaqueScalar>?> = canHandleEntityKinds

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesEntityTreatmentBaseInput) return false
    if (canHandleEntityKinds != other.canHandleEntityKinds) return false
    return true
  }

  override fun hashCode(): Int = canHandleEntityKinds.hashCode()

  override fun toString(): String =
      "PinotCapabilitiesEntityTreatmentBaseInput(canHandleEntityKinds=$canHandleEntityKinds)"
}
