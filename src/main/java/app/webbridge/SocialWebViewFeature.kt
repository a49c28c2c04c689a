package app.webbridge

/** The features the game tells the social page about in the [BridgePayload]. */
enum class SocialWebViewFeature {
  feature,
}
