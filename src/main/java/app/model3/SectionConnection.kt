/*
 * Holds a total count, an optional list of edges and page info, and compares and hashes them by
 * value.
 */
package app.model3

class SectionConnection(
  totalCount: Int,
  edges: List<TypedPinotEdge>?,
  pageInfo: PageInfo2,
) {
  val totalCount: Int = totalCount

  val edges: List<TypedPinotEdge>? = edges

  val pageInfo: PageInfo2 = pageInfo

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is SectionConnection) return false

    if (this.totalCount != other.totalCount) return false

    // Lists are compared element by element, and two null lists count as equal.
    if (this.edges != other.edges) return false

    if (this.pageInfo != other.pageInfo) return false

    return true
  }

  override fun hashCode(): Int {
    var result = totalCount.hashCode()
    // A null edges list hashes to 0; for example, a totalCount of 2 with null edges gives 62
    // before pageInfo is mixed in.
    result = 31 * result + edges.hashCode()
    result = 31 * result + pageInfo.hashCode()
    return result
  }

  override fun toString(): String =
      "Sections(totalCount=$totalCount, edges=$edges, pageInfo=$pageInfo)"
}
