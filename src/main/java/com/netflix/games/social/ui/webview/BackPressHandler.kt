/*
 * Handles a back press by stepping the activity's web view back one page when its history allows,
 * and otherwise passing the press to the activity's back dispatcher.
 */
package com.netflix.games.social.ui.webview

import app.webbridge.BridgeWebView
import com.netflix.mediaclient.Log
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

internal class BackPressHandler(private val activity: SocialWebViewActivity) {

  fun handle() {
    // An offset of -1 asks whether there is one history entry behind the current page.
    if (getWebView().canGoBackOrForward(-1)) {
      Log.debug(SocialWebViewActivity.logTag, u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`_ۡ۳ێ_ېۂ۴`(6263))
      getWebView().goBack()
    } else {
      Log.debug(SocialWebViewActivity.logTag, _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`یۄ۷۵۟ۓ_ے۪ۈۙ`(6262))
      activity.onBackPressedDispatcher.onBackPressed()
    }
  }

  // The activity's web view is only known by its interface; navigation needs the concrete view.
  private fun getWebView(): BridgeWebView {
    return activity.webView as BridgeWebView
  }
}
