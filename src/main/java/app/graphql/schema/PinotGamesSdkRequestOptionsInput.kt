/*
 * pageCapabilities must be Optional.Present, although the value it wraps may be null.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

public data class PinotGamesSdkRequestOptionsInput(
  public val pageCapabilities: Optional.Present<PinotCapabilitiesGamesSdkPageInput?>,
)
