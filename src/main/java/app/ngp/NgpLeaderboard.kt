package app.ngp

// Models deserialized fields returned from a GraphQL query or mutation.
data class NgpLeaderboard(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?
)
