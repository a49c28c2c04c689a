/*
 * Wraps one nullable text value, printed under the label LocalizedDescription.
 */
package app.ngp

data class LocalizedDescription5(
  val value: String?,
) {
  override fun toString(): String = "LocalizedDescription(value=$value)"
}
