package app.ngp

// Models deserialized fields returned from a GraphQL query or mutation.
data class NgpAuthenticatedUser(
    val id: String
)
