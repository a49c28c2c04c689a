/*
 * Logs when a page finishes loading and, on a load error, checks connectivity and logs if the
 * device is offline. Every override still calls the WebViewClient default.
 */
package app.webbridge

import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ConnectivityUtils

class BridgeWebViewClient(val context: Context) : WebViewClient() {

  override fun onPageFinished(view: WebView, url: String) {
    Log.debug(BridgeWebView.companion.logTag, "webviewClient on SingletonWebView onPageFinished: $url")
    super.onPageFinished(view, url)
  }

  override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
    super.onReceivedError(view, request, error)

    // Only the offline case is logged. Other errors get no handling beyond super.
    if (ConnectivityUtils.isOffline(context)) {
      Log.debug(BridgeWebView.companion.logTag, "no network connection")
    }
  }

  override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
    super.onReceivedHttpError(view, request, errorResponse)
  }

}
