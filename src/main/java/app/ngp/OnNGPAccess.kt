/*
 * Access data: optional token expiry epoch, optional renewed token, and required limits.
 */
package app.ngp

data class OnNGPAccess(
    val ngpTokenExpirationEpoch: Double?,
    val renewedAccessToken: RenewedAccessToken?,
    val limits: LimitsData
)
