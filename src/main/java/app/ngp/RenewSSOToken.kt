/*
 * Holds a token-renewal result tagged by __typename, with two nullable branches for renewed and
 * not renewed. Equality, hashing and toString cover all three fields.
 */
package app.ngp

class RenewSSOToken(
  val typename: String,
  val onSSOTokenRenewed: SsoTokenRenewed?,
  val onSSOTokenNotRenewed: SsoTokenNotRenewed?,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RenewSSOToken) return false
    if (typename != other.typename) return false
    if (onSSOTokenRenewed != other.onSSOTokenRenewed) return false
    if (onSSOTokenNotRenewed != other.onSSOTokenNotRenewed) return false
    return true
  }

  override fun hashCode(): Int {
    // A null branch adds 0. With only the renewed branch set, the hash is 31*(31*h + r) = 961*h +
    // 31*r, where h is the type-name hash and r the renewed hash.
    var result = typename.hashCode()
    result = 31 * result + (onSSOTokenRenewed?.hashCode() ?: 0)
    result = 31 * result + (onSSOTokenNotRenewed?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "RenewSSOToken(__typename=$typename, onSSOTokenRenewed=$onSSOTokenRenewed, onSSOTokenNotRenewed=$onSSOTokenNotRenewed)"
}
