/*
 * Holds a cursor string and an optional PinotNode, and compares, hashes and prints by both fields.
 */
package app.model3

class CursorEdge(
  val cursor: String,
  val node: PinotNode?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CursorEdge) return false
    if (cursor != other.cursor) return false
    if (node != other.node) return false
    return true
  }

  override fun hashCode(): Int {
    var result = cursor.hashCode()
    // A null node adds 0, so edges with equal cursors and null nodes hash alike.
    result = 31 * result + (node?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Edge(cursor=$cursor, node=$node)"
  }
}
