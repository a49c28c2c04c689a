/*
 * Root mutation data whose only field, ngpLogout, may be null.
 */
package app.ngp

import com.apollographql.apollo3.api.Mutation

public data class LogoutData(
  val ngpLogout: NgpLogout?,
) : Mutation.Data {
  override fun toString(): String = "Data(ngpLogout=" + ngpLogout + ")"
}
