/*
 * Response holder for pinotSectionByCursor, which may be null; printed under the label Data.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

data class PinotSectionByCursorData(
  val pinotSectionByCursor: PinotSectionByCursor?,
) : Query.Data {
  override fun toString(): String = "Data(pinotSectionByCursor=$pinotSectionByCursor)"
}
