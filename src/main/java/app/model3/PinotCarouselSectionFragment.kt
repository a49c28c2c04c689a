/*
 * Immutable fragment result implementing Fragment.Data, where only the typename and id are
 * required.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class PinotCarouselSectionFragment(
  val __typename: String,
  val id: String,
  val displayString: String?,
  val loggingData: IntStringRecord?,
  val sectionTreatment: SectionTreatment2?,
  val entities: Entities2?,
) : Fragment.Data
