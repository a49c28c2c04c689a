/*
 * Wraps the nullable account returned as a query's data. Two instances are equal when their
 * accounts are, a null account hashes to 0, and toString labels the class Data.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

class Data2(
  val account: Account?,
) : Query.Data {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Data2) return false
    if (account != other.account) return false
    return true
  }

  override fun hashCode(): Int = account?.hashCode() ?: 0

  override fun toString(): String = "Data(account=$account)"
}
