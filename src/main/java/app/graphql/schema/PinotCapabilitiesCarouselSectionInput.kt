/*
 * Wraps a nullable section base. The constructor accepts only Optional.Present, so every instance
 * holds a present value that may be null, while the field is typed as plain Optional.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

class PinotCapabilitiesCarouselSectionInput(base: Optional.Present<PinotCapabilitiesSectionBaseInput?>) {
  val base: Optional<PinotCapabilitiesSectionBaseInput?> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesCarouselSectionInput) return false
    // Equality and the hash both defer to the Optional wrapper.
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesCarouselSectionInput(base=$base)"
}
