/*
 * Wraps a non-null entity-treatment base in Optional.Present while exposing the field as plain
 * Optional.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

class PinotCapabilitiesGamesSdkPageInput(base: Optional.Present<PinotCapabilitiesEntityTreatmentBaseInput>) {
  val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesGamesSdkPageInput) return false
    if (base != other.base) return false
    return true
  }

  /**
   * Reuses the Optional's hash, so equal instances always hash alike.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesGamesSdkPageInput(base=$base)"
}
