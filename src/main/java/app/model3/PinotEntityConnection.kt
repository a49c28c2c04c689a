/*
 * Fragment data holding a total count, an optional edge list and paging info.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class PinotEntityConnection(
  val totalCount: Int,
  val edges: List<CursorEdge>?,
  val pageInfo: PageInfo4
) : Fragment.Data
