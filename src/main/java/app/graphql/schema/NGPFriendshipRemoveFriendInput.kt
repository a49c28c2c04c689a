package app.graphql.schema

/**
 * playerId has no default, so every caller must supply a non-null value.
 */
data class NGPFriendshipRemoveFriendInput(
    val playerId: String,
)
