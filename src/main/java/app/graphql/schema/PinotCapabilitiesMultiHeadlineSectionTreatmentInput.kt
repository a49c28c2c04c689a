/*
 * base has no default, so callers must pass Absent, null or a value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class PinotCapabilitiesMultiHeadlineSectionTreatmentInput(
  public val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?>,
)
