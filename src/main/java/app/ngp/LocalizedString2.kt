/*
 * Holds one nullable localized string, which toString prints as LocalizedString(value=...).
 */
package app.ngp

data class LocalizedString2(
  val value: String?,
) {
  override fun toString(): String = "LocalizedString(value=$value)"
}
