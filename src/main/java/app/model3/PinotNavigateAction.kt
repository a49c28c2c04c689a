/*
 * Holds a navigation target id; toString uses its own label.
 */
package app.model3

data class PinotNavigateAction(
  val id: String
) {
  override fun toString(): String = "OnPinotNavigateToDisplayPageAction(id=$id)"
}
