/*
 * Describes a public user lookup error with its GraphQL __typename, the user id it concerns and an
 * optional localized description. All three fields take part in equality, hashing and the printed
 * text.
 */
package app.ngp

public class PublicUserLookupError(
  public val __typename: String,
  public val userId: String,
  public val localizedDescription: LocalizedDescription6?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PublicUserLookupError) {
      return false
    }
    if (__typename != other.__typename) {
      return false
    }
    if (userId != other.userId) {
      return false
    }
    if (localizedDescription != other.localizedDescription) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    // Hash order follows the fields; a null description adds 0, leaving 961 * typename hash + 31 *
    // userId hash.
    var result = __typename.hashCode()
    result = 31 * result + userId.hashCode()
    result = 31 * result + (localizedDescription?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "OnNGPPublicUserLookupError(__typename=${__typename}, userId=${userId}, localizedDescription=${localizedDescription})"
}
