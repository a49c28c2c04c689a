/*
 * Wraps one section base input as a value object whose equality, hash and text form depend only on
 * that base.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * The constructor accepts only Optional.Present, so every instance carries a base, even though the
 * base may hold null.
 */
class PinotSingleItemSectionInput(
  base: Optional.Present<PinotCapabilitiesSectionBaseInput?>
) {
  /**
   * The property is widened to Optional, while the value stored in it stays the Present instance
   * that was passed in.
   */
  val base: Optional<PinotCapabilitiesSectionBaseInput?> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotSingleItemSectionInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
    "PinotCapabilitiesSingleItemSectionInput(base=$base)"
}
