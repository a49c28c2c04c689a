/*
 * Holds one page of nullable edges with their total count and page information.
 */
package app.model3

data class Entities2(
  val totalCount: Int,
  val edges: List<Edge2?>?,
  val pageInfo: PageInfo3
) {
  override fun toString(): String =
      "Entities(totalCount=$totalCount, edges=$edges, pageInfo=$pageInfo)"
}
