/*
 * Holds optional minimum and maximum password lengths and a pattern string, all nullable; toString
 * labels it Password.
 */
package app.ngp

data class PasswordRules(
  val minLength: Int?,
  val maxLength: Int?,
  val validationPattern: String?
) {
  override fun toString(): String =
    "Password(minLength=$minLength, maxLength=$maxLength, validationPattern=$validationPattern)"
}
