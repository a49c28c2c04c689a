/*
 * Pairs a cursor string with an optional Node2 and gives it a custom toString.
 */
package app.model3

data class Edge2(val cursor: String, val node: Node2?) {
  override fun toString(): String = "Edge(cursor=" + cursor + ", node=" + node + ")"
}
