/*
 * Holds a single renewed token string taken from one typed result.
 */
package app.ngp

data class SsoTokenRenewed(
    val ssoToken: String,
) {
    override fun toString(): String = "OnSSOTokenRenewed(ssoToken=$ssoToken)"
}
