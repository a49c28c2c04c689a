/*
 * Holds a localized text as one string value that may be null.
 */
package app.ngp

data class LocalizedString(
  val value: String?,
)
