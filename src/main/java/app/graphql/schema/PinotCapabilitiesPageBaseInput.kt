/*
 * Page-level capability input whose five fields have no defaults, so each caller chooses
 * Optional.Absent, a present null or a value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class PinotCapabilitiesPageBaseInput(
  public val capabilitiesBySection: Optional<PinotCapabilitiesBySectionInput?>,
  public val maxTotalSections: Optional<Int?>,
  public val viewportWidthInBoxshots: Optional<Int?>,
  public val canSupportForcedRefresh: Optional<Boolean?>,
  public val canHandlePlayingCloudGames: Optional<Boolean?>,
)
