/*
 * Wraps a single nullable string value for a localized description.
 */
package app.ngp

data class LocalizedDescription4(val value: String?) {
  override fun toString(): String = "LocalizedDescription1(value=$value)"
}
