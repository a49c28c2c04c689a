package app.webbridge

/**
 * The web view the social manager drives: [setupWebView] loads the page, [initWebBridge] hands it the init payload once
 * the bridge is ready. [BridgeWebView] is the real one; social.SocialUiAgentImpl stands in where no page is loaded.
 */
interface SocialCallbacks {
  fun setupWebView(url: String)

  fun initWebBridge(payload: BridgePayload)
}
