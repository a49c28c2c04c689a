/*
 * Holds a login id, a password and a country code as input. countryCode can be absent, or present
 * holding null or a string. toString lists all three fields in declaration order.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class LoginCredentials(
  val userLoginId: String,
  val password: String,
  val countryCode: Optional<String?>,
) {
  override fun toString(): String = StringBuilder().append("LoginCredentials(").append("userLoginId=").append(userLoginId).append(", ").append("password=").append(password).append(", ").append("countryCode=").append(countryCode).append(')').toString()
}
