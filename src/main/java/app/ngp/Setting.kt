/*
 * Pairs a setting id with an IconEnum scope. Two settings are equal only when both fields match,
 * and the hash combines both.
 */
package app.ngp

import app.graphql.schema.IconEnum

class Setting(
  val id: String,
  val scope: IconEnum
) {
  override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is app.ngp.Setting) {
        false
      } else if (id != other.id) {
        false
      } else {
        scope == other.scope
      }

  override fun hashCode(): Int = 31 * id.hashCode() + scope.hashCode()
  override fun toString(): String = "Setting(id=$id, scope=$scope)"
}
