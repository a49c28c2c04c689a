/*
 * Wraps a non-null PinotCapabilitiesGamesSdkPageInput base in Optional.Present, though the field
 * still exposes it as plain Optional.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

class PinotCapabilitiesGamesSdkHomePageInput(base: Optional.Present<PinotCapabilitiesGamesSdkPageInput>) {
  val base: Optional<PinotCapabilitiesGamesSdkPageInput> = base

  /**
   * Two instances are equal exactly when their wrapped bases are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesGamesSdkHomePageInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesGamesSdkHomePageInput(base=$base)"
}
