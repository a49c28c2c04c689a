package app.ngp

// Models deserialized fields returned from a GraphQL query or mutation.
data class OnNgpPlayerPrivacyPlayerToBeBlockedNotFoundError(
    val description: String?
) {
    /**
     * toString uses the schema type name, underscore included, not the class name.
     */
    override fun toString(): String =
        "OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError(description=$description)"
}
