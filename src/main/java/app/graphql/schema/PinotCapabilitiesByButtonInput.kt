package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Each flag is set independently; Absent omits it from the request, Present(null) sends an
 * explicit null.
 */
data class PinotCapabilitiesByButtonInput(
  val pinotPlayback: Optional<Boolean?>,
  val pinotAddToList: Optional<Boolean?>,
  val pinotTextWithChevron: Optional<Boolean?>,
  val pinotPrePostPlayCountdown: Optional<Boolean?>,
  val pinotPrePostPlayCountdownWithProgressBar: Optional<Boolean?>,
  val pinotPrePostPlayDefault: Optional<Boolean?>,
  val pinotHawkins: Optional<Boolean?>,
  val pinotCountdownHawkins: Optional<Boolean?>,
  val ab67034_pinotArtwork: Optional<Boolean?>,
)
