/*
 * Pairs a GraphQL __typename with a required PublicUser value.
 */
package app.model3

data class Player(
    val __typename: String,
    val publicUser: PublicUser,
)
