/*
 * Pairs a non-null entity-treatment base with a nullable list of action constants, and neither
 * parameter has a default.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

public data class PinotCapabilitiesAppIconEntityTreatmentInput(
  public val base: Optional<PinotCapabilitiesEntityTreatmentBaseInput>,
  public val canHandleActions: Optional<List<EnumConstants>?>,
)
