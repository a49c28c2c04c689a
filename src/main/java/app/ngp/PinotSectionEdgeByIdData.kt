/*
 * Top-level Apollo query data that wraps one nullable PinotSectionEdgeById; toString prints it as
 * Data(...).
 */
package app.ngp

import com.apollographql.apollo3.api.Query

data class PinotSectionEdgeByIdData(
  val pinotSectionEdgeById: PinotSectionEdgeById?
) : Query.Data {
  override fun toString(): String = "Data(pinotSectionEdgeById=$pinotSectionEdgeById)"
}
