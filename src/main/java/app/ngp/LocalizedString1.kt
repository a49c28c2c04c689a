package app.ngp

// Models deserialized fields returned from a GraphQL query or mutation.
data class LocalizedString1(
    val value: String?
)
