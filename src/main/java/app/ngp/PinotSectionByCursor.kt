/*
 * Pairs a required __typename with an optional PinotCarouselSectionFragment that comes from the
 * model3 package.
 */
package app.ngp

import app.model3.PinotCarouselSectionFragment

data class PinotSectionByCursor(
  val __typename: String,
  val pinotCarouselSectionFragment: PinotCarouselSectionFragment?
)
