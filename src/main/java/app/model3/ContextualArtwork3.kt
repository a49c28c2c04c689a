/*
 * Holds an optional icon, and toString prints the class name without its trailing 3.
 */
package app.model3

data class ContextualArtwork3(
  val icon: Icon2?,
) {
  override fun toString(): String = "ContextualArtwork(icon=$icon)"
}
