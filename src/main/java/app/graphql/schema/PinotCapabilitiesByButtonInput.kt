/*
 * Input with one Optional slot per button kind, where each slot may be absent, or present and
 * possibly null.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Only pinotTextWithChevron is typed, as Platform2Input, and every other slot takes Any?.
 */
data class PinotCapabilitiesByButtonInput(
  val pinotPlayback: Optional<Any?>,
  val pinotAddToList: Optional<Any?>,
  val pinotTextWithChevron: Optional<Platform2Input?>,
  val pinotPrePostPlayCountdown: Optional<Any?>,
  val pinotPrePostPlayCountdownWithProgressBar: Optional<Any?>,
  val pinotPrePostPlayDefault: Optional<Any?>,
  val pinotHawkins: Optional<Any?>,
  val pinotCountdownHawkins: Optional<Any?>,
  val pinotArtwork: Optional<Any?>,
)
