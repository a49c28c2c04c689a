package app.webbridge

import android.webkit.JavascriptInterface
import app.text.LogTagProvider
import com.netflix.mediaclient.Log
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.BridgeMessageStrings
import unnamed.ClubPushMessageType
import unnamed.DiagnosticService
import unnamed.OnAllOfferingsLoadedListener
import unnamed.SessionSecureStoreProtocol

/**
 * [WebBridge] class defines the methods exposed to the JavaScript running in the WebView.
 * These methods notify the application about significant events that occur within the
 * WebView's JavaScript environment.
 */
class WebBridge: LogTagProvider(SessionSecureStoreProtocol.resolveId(7226)) {

    /**
     * A list of any attached [NavigationListener] instances for navigation events.
     */
    @JvmField
    val gameListeners = ArrayList<NavigationListener>()

    /**
     * A list of any attached [WebBridgeListener] instances.
     */
    @JvmField
    val webBridgeListeners = ArrayList<WebBridgeListener>()

    /**
     * A flag that indicates whether the JavaScript bridge instance is successfully loaded
     * within the WebView.
     */
    @JvmField
    var bridgeReady = false

    @JavascriptInterface
    fun closeWebView() {
        Log.debug(logTag, DiagnosticService.resolveUri(7227))
        val scope = MainScope()
        scope.launch {
            gameListeners.forEach { it.reload() }
        }
    }

    @JavascriptInterface
    fun goToGame() {
        Log.debug(logTag, OnAllOfferingsLoadedListener.resolveTag(7228))
        gameListeners.forEach { it.finishAllActivities() }
    }

    /**
     * Forwards the URL to every attached [NavigationListener].
     *
     * @param url the URL to open
     * @param inApp flag passed on to the listeners together with the URL
     */
    @JavascriptInterface
    fun openUrl(url: String, inApp: Boolean) {
        gameListeners.forEach { it.openUrl(url, inApp) }
    }

    @JavascriptInterface
    fun unrecoverableError() {
        Log.debug(logTag, ClubPushMessageType.resolveTag(7229))
        webBridgeListeners.forEach { it.onError() }
    }

    @JavascriptInterface
    fun viewReady() {
        Log.debug(logTag, DiagnosticService.resolveLabel(7230))
        MainScope().launch {
            gameListeners.forEach { it.close() }
        }
    }

    @JavascriptInterface
    fun webBridgeReady() {
        Log.debug(logTag, BridgeMessageStrings.resolveLabel(7231))
        bridgeReady = true
        MainScope().launch {
            webBridgeListeners.forEach { it.onLoaded() }
        }
    }

    companion object {
        @Volatile
        var instance: WebBridge? = null
    }
}
