/*
 * Pairs a type name with AccountFields, printed under the label Account.
 */
package app.ngp

import app.model3.AccountFields

data class Account2(
  val __typename: String,
  val accountFields: AccountFields,
) {
  override fun toString(): String = "Account(__typename=$__typename, accountFields=$accountFields)"
}
