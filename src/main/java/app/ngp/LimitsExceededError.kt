/*
 * Pairs an optional reason value of type EnumTypeRegistry with an optional LocalizedString,
 * compared and hashed field by field.
 */
package app.ngp

import app.graphql.schema.EnumTypeRegistry

class LimitsExceededError(
  val reason: EnumTypeRegistry?,
  val localizedString: LocalizedString?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LimitsExceededError) return false
    if (reason != other.reason) return false
    if (localizedString != other.localizedString) return false

    return true
  }

  /**
   * A null field contributes 0, so with both fields null the hash is 31 * 0 + 0 = 0.
   */
  override fun hashCode(): Int {
    var __result = reason?.hashCode() ?: 0
    __result = 31 * __result + (localizedString?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String =
      "OnNGPLimitsExceededError(reason=$reason, localizedString=$localizedString)"
}
