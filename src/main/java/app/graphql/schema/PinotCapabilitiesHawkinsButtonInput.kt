/*
 * base is typed Optional.Present, so it cannot be Absent, only null.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class PinotCapabilitiesHawkinsButtonInput(
  public val base: Optional.Present<PinotCapabilitiesButtonBaseInput?>,
)
