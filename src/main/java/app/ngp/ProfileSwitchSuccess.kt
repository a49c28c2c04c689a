package app.ngp

/**
 * [accessToken] - The new access token for the player.
 * [ngpProfile] - The NGP profile.
 * [ngpAuthenticatedUser] - Authenticated user information.
 */
public data class ProfileSwitchSuccess(
    public val accessToken: AccessToken,
    public val ngpProfile: NgpProfile,
    public val ngpAuthenticatedUser: NgpAuthenticatedUser?,
) {
    /**
     * Printed as OnNGPProfileSwitchSuccess; accessToken appears through its own toString, a
     * missing user as null.
     */
    override fun toString(): String =
        "OnNGPProfileSwitchSuccess(accessToken=$accessToken, ngpProfile=$ngpProfile, " +
            "ngpAuthenticatedUser=$ngpAuthenticatedUser)"
}
