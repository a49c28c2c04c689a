/*
 * A WebView subclass that loads a page and registers the BridgeHolder singleton as a JavaScript
 * interface. It drives the page by running scripts against window.webBridge.social. The payload
 * objects passed in are spliced into those scripts through their toString output. Safe-area insets
 * are measured from the display cutout and written into CSS custom properties on the document
 * root. The companion's volatile instance field lets code on other threads see the latest value
 * written to it.
 */
package app.webbridge

import android.content.MutableContextWrapper
import android.graphics.Color
import android.graphics.Insets
import android.os.Build
import android.webkit.WebView
import app.data.DataBuilder
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.WebHelper
import kotlin.math.max
import kotlin.math.roundToInt
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed._u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc
import unnamed._u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2
import unnamed._u6f3_u6ceu6dcu6cdu6f1
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

class BridgeWebView(
  context: MutableContextWrapper
) : WebView(context), SocialCallbacks {

  companion object {
    /**
     * Volatile makes a write from one thread visible to reads on every other thread without
     * locking.
     */
    @Volatile
    var instance: BridgeWebView? = null

    val companion = WebViewCompanion
  }

  init {
    Log.debug(companion.logTag, _u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`ۅۋۻ_ێ۴ۑۘۉ`(7203))

    // Settings are applied in init, before any loadUrl, so the first page already runs with them.
    settings.let {
      WebHelper.configureWebSettings(it)
    }

    webViewClient = BridgeWebViewClient(context)

    // A transparent background lets whatever sits behind the view show through until the page
    // paints its own.
    setBackgroundColor(Color.TRANSPARENT)

    // Page script reaches the BridgeHolder singleton through the name returned by this lookup.
    // Objects added this way appear to pages loaded after the call, which setupWebView does later.
    addJavascriptInterface(BridgeHolder.getInstance(), u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`_ۡ۳ێ_ېۂ۴`(7204))
  }

  override fun setupWebView(url: String) {
    Log.debug(companion.logTag, _u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`_ۡ۳ێ_ېۂ۴`(7215) + url)

    loadUrl(url)
  }

  fun updateSafeAreaInsets() {
    Log.debug(companion.logTag, _u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`ۆۀۓ`(7211))

    // These stay 0 below API 29 or when the display reports no cutout, so the page then gets 0px
    // on all four edges.
    var left = 0
    var right = 0
    var top = 0
    var bottom = 0

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      display?.cutout?.let { cutout ->
        val offloadInsets = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          cutout.waterfallInsets
        } else {
          Insets.NONE
        }
        val density = resources.displayMetrics.density

        // The larger of the two pixel insets is converted to density-independent units for CSS.
        // For example, a top safe inset of 84 px, a waterfall top of 0 and a density of 2.625 give
        // 84 / 2.625 = 32.0, which rounds to 32px.
        left = (max(cutout.safeInsetLeft, offloadInsets.left) / density).roundToInt()
        right = (max(cutout.safeInsetRight, offloadInsets.right) / density).roundToInt()
        top = (max(cutout.safeInsetTop, offloadInsets.top) / density).roundToInt()
        bottom = (max(cutout.safeInsetBottom, offloadInsets.bottom) / density).roundToInt()
      }
    }

    Log.debug(
      companion.logTag,
      "${_u6e1u6d8u6e4u6c3u6ec.`ہۡ۱ۨۥ`(6269)}$top${u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`ۆۀۓ`(6270)}$right" +
        "${_u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`_ۡ۳ێ_ېۂ۴`(6271)}$bottom" +
        "${_u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`_۱ۉ۹ۋۉۧے`(7213)}$left"
    )

    // The page's styles can read these four variables. The callback only logs, because setProperty
    // returns nothing useful.
    evaluateJavascript(
      """
                document.documentElement.style.setProperty('--android-safe-area-inset-left', '${left}px');
                document.documentElement.style.setProperty('--android-safe-area-inset-right', '${right}px');
                document.documentElement.style.setProperty('--android-safe-area-inset-top', '${top}px');
                document.documentElement.style.setProperty('--android-safe-area-inset-bottom', '${bottom}px');
                """.trimIndent()
    ) { Log.debug(companion.logTag, u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`_۱ۉ۹ۋۉۧے`(7205)) }
  }

  fun openFriendsList() {
    Log.debug(companion.logTag, _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`ۅۋۻ_ێ۴ۑۘۉ`(7207))

    // A null args value is passed through as null when SocialViewArgs renders itself.
    val payload = SocialViewArgs(
      SocialViewTarget.FRIENDS_LIST,
      null
    )

    // The payload's toString output becomes the argument literal of openView.
    val script = "window.webBridge.social.openView($payload)".also {
      Log.debug(companion.logTag, "getOpenFriendsListScript: $it")
    }

    evaluateJavascript(script, null)
  }

  fun openSocialActionSheet(contactId: String) {
    Log.debug(companion.logTag, u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`_ۡ۳ێ_ېۂ۴`(7208) + contactId)

    val payload = SocialViewArgs(
      SocialViewTarget.SOCIAL_ACTION_SHEET,
      DataBuilder().apply {
        // The contact id goes through DataBuilder rather than being concatenated straight into the
        // script text.
        put(contactId, _u6f3_u6ceu6dcu6cdu6f1.`_۱ۉ۹ۋۉۧے`(2541))
      }
    )

    val script = "window.webBridge.social.openSocialActionSheet($payload)".also {
      Log.debug(companion.logTag, "getOpenSocialActionSheetScript: $it")
    }

    evaluateJavascript(script, null)
  }

  override fun initWebBridge(payload: BridgePayload) {
    Log.debug(companion.logTag, _u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`یۄ۷۵۟ۓ_ے۪ۈۙ`(7210))

    // The payload renders itself via BridgePayload.toString. Like the other evaluateJavascript
    // calls, this must run on the view's thread.
    val script = "window.webBridge.social.init($payload)".also {
      Log.debug(companion.logTag, "getInitWebBridgeScript: $it")
    }

    evaluateJavascript(script, null)
  }

}
