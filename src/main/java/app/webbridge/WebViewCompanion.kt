/*
 * Provides the log tag for the webbridge classes and lazily creates the single BridgeWebView,
 * storing it in BridgeWebView.instance.
 */
package app.webbridge

import android.content.Context
import android.content.MutableContextWrapper
import app.text.LogTagProvider
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1

object WebViewCompanion : LogTagProvider(_u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`_۱ۉ۹ۋۉۧے`(7197)) {

  @JvmStatic
  @Synchronized
  fun getInstance(context: Context): BridgeWebView = BridgeWebView.instance
    ?: synchronized(this) {
      BridgeWebView.instance
        ?: BridgeWebView(MutableContextWrapper(context.applicationContext)).also { BridgeWebView.instance = it }
    }

}
