package social

import com.netflix.mediaclient.Log
import unnamed.StringCatalogIota
import app.webbridge.BridgeHolder
import app.webbridge.BridgePayload
import app.webbridge.SocialCallbacks
import app.webbridge.WebBridge

/**
 * The SocialUiAgentImpl receives the web bridge callbacks and tells the [WebBridge] when the web view is set up.
 */
class SocialUiAgentImpl : SocialCallbacks  {
    private val store = BridgeHolder.getInstance()
    companion object {
        @Volatile var instance: SocialUiAgentImpl? = null
        // The factory supplies the log tag that both callbacks use.
        private val factory = SocialUiAgentFactory()
    }
    override fun setupWebView(url: String) {
        Log.debug(factory.logTag, "setupWebView with url: $url")
        // The bridge is told it is ready on every web view setup, after the url is logged.
        store.webBridgeReady()
    }

    override fun initWebBridge(payload: BridgePayload) {
        Log.debug(factory.logTag, StringCatalogIota.text(2486) + payload)
    }
}
