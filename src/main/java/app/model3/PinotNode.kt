/*
 * Pairs a required GraphQL type name with its UI entity payload.
 */
package app.model3

data class PinotNode(
    val __typename: String,
    val pinotUIEntity: UIEntity
) {
    override fun toString(): String = "Node(__typename=$__typename, pinotUIEntity=$pinotUIEntity)"
}
