/*
 * Wraps the one string field returned by a mutation as Apollo Mutation.Data, and bases equality,
 * hash code and toString on that string alone.
 */
package app.ngp

import com.apollographql.apollo3.api.Mutation

class CreateAutoLoginTokenData(
  val createAutoLoginToken: String,
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateAutoLoginTokenData) return false
    if (createAutoLoginToken != other.createAutoLoginToken) return false
    return true
  }

  override fun hashCode(): Int = createAutoLoginToken.hashCode()

  override fun toString(): String = "Data(createAutoLoginToken=$createAutoLoginToken)"
}
