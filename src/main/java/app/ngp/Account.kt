/*
 * Holds a response object's __typename alongside its AccountFields fragment data.
 */
package app.ngp

import app.model3.AccountFields

public data class Account(
  val __typename: String,
  val accountFields: AccountFields,
)
