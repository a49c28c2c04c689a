/*
 * Apollo mutation Data holding a nullable profile-switch result; equality compares that result,
 * and a null result hashes to 0 through Kotlin's nullable hashCode extension.
 */
package app.ngp

import com.apollographql.apollo3.api.Mutation

class ProfileSwitchData(
  val ngpProfileSwitch: NgpProfileSwitch?,
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileSwitchData) return false
    if (ngpProfileSwitch != other.ngpProfileSwitch) return false
    return true
  }

  override fun hashCode(): Int {
    return ngpProfileSwitch.hashCode()
  }

  override fun toString(): String =
      "Data(ngpProfileSwitch=$ngpProfileSwitch)"
}
