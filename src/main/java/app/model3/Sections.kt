/*
 * Paged section list holding a total count, optional edges, and page info typed Badge.
 */
package app.model3

data class Sections(
  val totalCount: kotlin.Int,
  val edges: kotlin.collections.List<Edge>?,
  val pageInfo: Badge,
)
