/*
 * Holds a non-null access token together with its non-null nonceB64 string, and toString prints
 * both values.
 */
package app.ngp

data class GamingWebSocketAccessTokenSuccess(val gamingWebSocketAccessToken: String, val nonceB64: String) {
  override fun toString(): String =
    "OnNGPCreateGamingWebSocketAccessTokenSuccess(gamingWebSocketAccessToken=$gamingWebSocketAccessToken, nonceB64=$nonceB64)"
}
