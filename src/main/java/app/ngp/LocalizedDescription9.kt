/*
 * Wraps one nullable description string; toString labels it LocalizedDescription, without the
 * trailing 9.
 */
package app.ngp

data class LocalizedDescription9(
  val value: String?
) {
  override fun toString(): String = "LocalizedDescription(value=$value)"
}
