package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * formats and features may be absent or null, but their list elements are non-null strings.
 */
data class ArtworkParams(
  public val artworkType: Optional<String?>,
  public val format: Optional<String?>,
  public val formats: Optional<List<String>?>,
  public val dimension: Optional<ArtworkDimension?>,
  public val features: Optional<List<String>?>,
)
