/*
 * Holds a required __typename string and a nullable Handle.
 */
package app.model3

data class PublicIdentity(
  val __typename: String,
  val handle: Handle?,
)
