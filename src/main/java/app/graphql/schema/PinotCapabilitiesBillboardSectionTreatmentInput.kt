/*
 * Pairs a nullable section-treatment base with a nullable hidden-entity flag, and neither
 * parameter has a default.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

public data class PinotCapabilitiesBillboardSectionTreatmentInput(
  public val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?>,
  public val canHandleHiddenEntities: Optional<Boolean?>,
)
