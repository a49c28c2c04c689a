/*
 * Tags a UI entity with its GraphQL type name string.
 */
package app.model3

data class Entity(
    val __typename: String,
    val pinotUIEntity: UIEntity,
)
