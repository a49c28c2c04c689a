package app.model3

/**
 * __typename holds the GraphQL type name; basicImage is never null.
 */
data class VerticalArtwork(
    val __typename: String,
    val basicImage: BasicImage,
)
