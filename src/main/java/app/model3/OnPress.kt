/*
 * Wraps action data together with its GraphQL type name string.
 */
package app.model3

data class OnPress(
    val __typename: String,
    val anyAction: AnyActionData,
)
