/*
 * Carries a single success flag that may be null.
 */
package app.ngp

data class Info(
  val success: Boolean?,
)
