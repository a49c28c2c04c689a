/*
 * Holds one nullable localized description text, which toString prints under the name
 * LocalizedDescription.
 */
package app.ngp

data class LocalizedDescription7(
    val value: String?,
) {
  override fun toString(): String = "LocalizedDescription(value=$value)"
}
