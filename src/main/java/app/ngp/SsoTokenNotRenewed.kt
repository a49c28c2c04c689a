/*
 * Wraps an optional reason of type EnumTypeHolder, with equality and hashing based on that value
 * alone.
 */
package app.ngp

import app.graphql.schema.EnumTypeHolder

class SsoTokenNotRenewed(
  val reason: EnumTypeHolder?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SsoTokenNotRenewed) return false
    if (reason != other.reason) return false

    return true
  }

  /**
   * A null reason gives a hash of 0.
   */
  override fun hashCode(): Int {
    var __result = reason?.hashCode() ?: 0
    return __result
  }

  override fun toString(): String = "OnSSOTokenNotRenewed(reason=$reason)"
}
