/*
 * Pairs a GraphQL __typename with a required PinotEntityConnection value.
 */
package app.model3

data class Entities(
    val __typename: String,
    val pinotEntityConnection: PinotEntityConnection,
)
