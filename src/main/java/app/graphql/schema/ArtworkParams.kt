package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * formats and its elements may be null, as FormatAdapter writes them. features is the
 * image-features input object. Every field defaults to Optional.Absent, which leaves it out of the
 * request.
 */
data class ArtworkParams(
  public val artworkType: Optional<String?> = Optional.Absent,
  public val format: Optional<String?> = Optional.Absent,
  public val formats: Optional<List<String?>?> = Optional.Absent,
  public val dimension: Optional<ArtworkDimension?> = Optional.Absent,
  public val features: Optional<ImageFeatures?> = Optional.Absent,
)
