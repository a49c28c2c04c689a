package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Every field may be absent (the default) or an explicit null; no range checks apply to sizes or
 * variances here.
 */
public data class ArtworkDimension(
  public val width: Optional<Int?> = Optional.Absent,
  public val height: Optional<Int?> = Optional.Absent,
  public val matchStrategy: Optional<ArtworkSquareMatchStrategy?> = Optional.Absent,
  public val widthVariance: Optional<Int?> = Optional.Absent,
  public val heightVariance: Optional<Int?> = Optional.Absent,
  public val scaleStrategy: Optional<ArtworkScaleStrategy?> = Optional.Absent,
)
