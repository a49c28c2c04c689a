package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Every field may be absent or an explicit null; no range checks apply to sizes or variances here.
 */
public data class ArtworkDimension(
  public val width: Optional<Int?>,
  public val height: Optional<Int?>,
  public val matchStrategy: Optional<ArtworkSquareMatchStrategy?>,
  public val widthVariance: Optional<Int?>,
  public val heightVariance: Optional<Int?>,
  public val scaleStrategy: Optional<ArtworkScaleStrategy?>,
)
