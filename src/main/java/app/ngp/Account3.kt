/*
 * Holds a typename string and an AccountFields value, with equality, hashing and text built from
 * both, so two instances with equal fields compare equal and hash the same.
 */
package app.ngp

import app.model3.AccountFields

class Account3(
  val __typename: String,
  val accountFields: AccountFields,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Account3) return false

    if (__typename != other.__typename) return false
    if (accountFields != other.accountFields) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + accountFields.hashCode()
    return result
  }

  override fun toString(): String = "Account(__typename=${__typename}, accountFields=$accountFields)"
}
