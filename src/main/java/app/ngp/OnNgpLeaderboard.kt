package app.ngp

// Models deserialized fields returned from a GraphQL query or mutation.
data class OnNgpLeaderboard(
    val name: String,
    val currentPlayerEntry: CurrentPlayerEntry2?
) {
    /**
     * toString uses the schema spelling OnNGPLeaderboard, not the class name.
     */
    override fun toString(): String =
        "OnNGPLeaderboard(name=$name, currentPlayerEntry=$currentPlayerEntry)"
}
