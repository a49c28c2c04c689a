/*
 * Fragment data for an edge: id, cursor and optional node.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class PinotSectionEdge(
  val id: String,
  val cursor: String,
  val node: Node?
) : Fragment.Data
