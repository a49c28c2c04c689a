/*
 * Query response holding a nullable list of public users, printed as Data.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

data class PublicUsersData(
  val ngpPublicUsers: List<PublicUser>?,
) : Query.Data {
  override fun toString(): String = "Data(ngpPublicUsers=$ngpPublicUsers)"
}
