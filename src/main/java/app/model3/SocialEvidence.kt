/*
 * Wraps one IdTypeHolder value so that equality, hashing and printing depend only on that value.
 */
package app.model3

import app.graphql.schema.IdTypeHolder

class SocialEvidence(
  val type: IdTypeHolder
) {
  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SocialEvidence) return false

    if (type != other.type) return false
    return true
  }

  /**
   * Hashes only type, matching equals, so equal instances always share a hash code.
   */
  override public fun hashCode(): Int = type.hashCode()

  override public fun toString(): String = """SocialEvidence(type=$type)"""
}
