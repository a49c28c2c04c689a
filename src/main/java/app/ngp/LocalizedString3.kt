/*
 * Wraps an optional localized string value and gives it a labelled toString.
 */
package app.ngp

data class LocalizedString3(
    val value: String?
        ) {
  override fun toString(): String = "LocalizedString(value=$value)"
}
