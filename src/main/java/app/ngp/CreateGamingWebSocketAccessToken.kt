/*
 * Holds the outcome of creating a gaming web socket access token: a type name plus nullable
 * success and failure branches, each checked separately.
 */
package app.ngp

public data class CreateGamingWebSocketAccessToken(
  public val __typename: String,
  public val onNGPCreateGamingWebSocketAccessTokenSuccess: GamingWebSocketAccessTokenSuccess?,
  public val onNGPCreateGamingWebSocketAccessTokenFailure: OnNgpCreateGamingWebSocketAccessTokenFailure?,
) {
  /**
   * The printed name adds an Ngp prefix to the class name.
   */
  override fun toString(): String =
      "NgpCreateGamingWebSocketAccessToken(__typename=$__typename, onNGPCreateGamingWebSocketAccessTokenSuccess=" +
          "$onNGPCreateGamingWebSocketAccessTokenSuccess, onNGPCreateGamingWebSocketAccessTokenFailure=" +
          "$onNGPCreateGamingWebSocketAccessTokenFailure)"
}
