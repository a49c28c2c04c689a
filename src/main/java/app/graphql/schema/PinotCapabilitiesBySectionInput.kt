/*
 * Input object that groups optional capability inputs for each section. Every field defaults to
 * Optional.Absent, so unset sections are left out, while Optional.Present(null) sends an explicit
 * null.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class PinotCapabilitiesBySectionInput(
  val pinotCarousel: Optional<CapabilityBySectionInput?> = Optional.Absent,
  val pinotGallery: Optional<CapabilityBySectionInput?> = Optional.Absent,
  val pinotList: Optional<CapabilityBySectionInput?> = Optional.Absent,
  val pinotSingleItem: Optional<PinotSingleItemSectionInput?> = Optional.Absent,
  val pinotZeroItems: Optional<PinotCapabilitiesZeroItemsSectionInput?> = Optional.Absent
)
