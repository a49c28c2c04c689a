/*
 * Fragment data holding a typename, an optional section connection and a required page summary.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class PinotSectionListPage(
  val __typename: String,
  val sections: SectionConnection?,
  val pinotSectionListPageSummary: PinotSectionListPageSummary
) : Fragment.Data
