/*
 * Holds a nullable player name value, printed as Name(value=...).
 */
package app.ngp

data class PlayerName(
  val value: String?,
) {
  override fun toString(): String = "Name(value=$value)"
}
