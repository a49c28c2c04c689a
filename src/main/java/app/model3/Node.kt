/*
 * Pairs a GraphQL __typename with an optional PinotSectionData value.
 */
package app.model3

data class Node(
    val __typename: String,
    val pinotSectionData: PinotSectionData?,
)
