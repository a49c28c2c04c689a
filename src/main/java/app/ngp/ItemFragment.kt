package app.ngp

/**
 * The success member of a single sign-on login: the account signed in to.
 */
data class ItemFragment(
  val account: Account2,
)
