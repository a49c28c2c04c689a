/*
 * The single base field must be Optional.Present, so callers cannot omit it.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

public data class PinotCapabilitiesBoxShotEntityTreatmentInput(
  public val base: Optional.Present<PinotCapabilitiesEntityTreatmentBaseInput>,
)
