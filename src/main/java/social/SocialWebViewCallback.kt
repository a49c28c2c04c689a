/*
 * Handles the web bridge's load and error callbacks for the social web view. On load it marks the
 * SocialManager initialized, then on the main thread builds a payload from the app icon and the
 * one social feature and hands it to the manager's shared web view.
 */
package social

import app.webbridge.BridgePayload
import app.webbridge.SocialWebViewFeature
import app.webbridge.WebBridgeListener
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.WindowHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed._u6d7_u6fb
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2

class SocialWebViewCallback(private val owner: SocialManager): WebBridgeListener {
    override fun onLoaded() {
        Log.debug(
            u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`ہۡ۱ۨۥ`(2853),
            _u6d7_u6fb.`_۱ۉ۹ۋۉۧے`(3332),
        )
        // Set before the main-thread launch, so the polling loop in SocialWebViewLoader sees the
        // load on its next check and stops without retrying.
        owner.initialized = true
        CoroutineScope(Dispatchers.Main).launch {
            val payload = BridgePayload(
                name = WindowHelper.loadAppIcon(owner.context),
                items = listOf(
                    SocialWebViewFeature.feature,
                ),
            )
            owner.singletonSocialWebView.initWebBridge(
                payload = payload
            )
        }
    }

    override fun onError() {
        TODO("Not yet implemented")
    }

}
