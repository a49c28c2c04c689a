/*
 * Pairs a type name with a required PinotSectionEdge; equality, hashing and text form use both
 * fields.
 */
package app.model3

class TypedPinotEdge(
  val __typename: String,
  val pinotSectionEdge: PinotSectionEdge,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TypedPinotEdge) return false
    if (__typename != other.__typename) return false
    if (pinotSectionEdge != other.pinotSectionEdge) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // Both fields are non-null, so their hashes are mixed directly with the multiplier 31.
    result = 31 * result + pinotSectionEdge.hashCode()
    return result
  }

  override fun toString(): String {
    // Printed under the label Edge, the same label CursorEdge uses.
    return "Edge(__typename=$__typename, pinotSectionEdge=$pinotSectionEdge)"
  }
}
