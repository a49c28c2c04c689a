/*
 * Holds three fields, each either absent, present as null, or present with a value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class AcquisitionRecaptchaResult(
  public val token: Optional<String?>,
  public val error: Optional<String?>,
  public val durationMs: Optional<Int?>,
)
