/*
 * Loads the social web view once an alternate URL is known. On a successful alt fetch it builds
 * the page URL and, on the main thread, picks a web view implementation based on whether a named
 * class can be loaded, caching that check process-wide. If the SocialManager is not yet
 * initialized, it sets up the view and starts a background poll; if no load is reported within
 * about five seconds, the poll spends one unit of owner.state and calls setupSocial again. The
 * chosen view becomes the manager's shared web view, and a failed alt fetch spends a retry the
 * same way.
 */
package social

import alturl.AltUrlFetcher
import altstatus.AltStatus
import android.os.SystemClock
import app.webbridge.WebViewCompanion
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ClassAvailability
import com.netflix.mediaclient.util.WebHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed._u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9
import unnamed.u6e6_u6d1
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6
import unnamed.u6ffu6cfu6e2

class SocialWebViewLoader(
    private val fetcher: AltUrlFetcher,
    private val owner: SocialManager,
    private val agent: UserAgent,
) {

    suspend operator fun invoke() {
        val altResult = fetcher.fetch()
        val message = u6ffu6cfu6e2.`_۱ۉ۹ۋۉۧے`(3174) + altResult
        val tag = _u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`یۄ۷۵۟ۓ_ے۪ۈۙ`(2853)
        Log.debug(tag, message)
        // Only a SUCCESS status leads to loading the page; any other status goes to the retry
        // branch below.
        if (altResult.status == AltStatus.SUCCESS) {
            val url = WebHelper.buildUrl(
                "https://develop.staging.web.example/games/webview/1.1.1",
                altResult.altUrl,
            )
            // All web view work runs on the main thread, and owner.exceptionHandler receives any
            // exception thrown inside this launch.
            CoroutineScope(Dispatchers.Main).launch(owner.exceptionHandler) {
                val webViewTag = _u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`_۱ۉ۹ۋۉۧے`(2853)
                Log.debug(webViewTag, "load empty URL for webview init")
                val context = owner.context.applicationContext
                // The class lookup result is cached process-wide after the first check
                val cached = ClassAvailability.isAvailable
                // A null cache means the class has not been probed yet; the true or false result
                // is stored, so later loads skip Class.forName.
                val classAvailable = if (cached == null) {
                    val className = u6e6_u6d1.`_ۡ۳ێ_ېۂ۴`(3125)
                    var found = false
                    // Any Throwable from the lookup, not only a missing class, leaves found false
                    // and selects WebViewCompanion.
                    try {
                        Class.forName(className)
                        found = true
                    } catch (e: Throwable) {
                    }
                    ClassAvailability.isAvailable = found
                    found
                } else {
                    cached
                }
                val webView = when {
                  classAvailable -> {
                      Log.debug(
                          WebViewCompanion.logTag,
                          _u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`_۱ۉ۹ۋۉۧے`(3127),
                      )
                      SocialUiAgentFactory().getInstance()
                  }

                  else -> {
                      Log.debug(
                          WebViewCompanion.logTag,
                          u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`ۅۋۻ_ێ۴ۑۘۉ`(3150),
                      )
                      WebViewCompanion.getInstance(
                          context = context.applicationContext,
                      )
                  }
                }
                // Setup and polling happen only while onLoaded has not fired; once initialized,
                // the existing state is only logged.
                if (!owner.initialized){
                    webView.setupWebView(url)
                    CoroutineScope(Dispatchers.Default).launch {
                        val startTime = SystemClock.elapsedRealtime()
                        // Busy-waits up to 5 s for the web view to report it has loaded, then retries setup
                        while (!owner.initialized && owner.state > 0) {
                            // Within the 5000 ms window the loop re-checks at once with no delay,
                            // until initialized turns true or the time runs out.
                            if (SystemClock.elapsedRealtime() - startTime <= 5000L) continue
                            Log.debug(
                                "nf_socialUiAgentImpl",
                                _u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`ۅۋۻ_ێ۴ۑۘۉ`(3102),
                            )
                            // Each timeout spends one unit before retrying, e.g. a state of 2
                            // becomes 1; the while condition starts no retry once state is 0.
                            owner.state -= 1
                            owner.setupSocial(agent)
                            break
                        }
                    }
                } else {
                    Log.debug(
                        webViewTag,
                        _u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`_۱ۉ۹ۋۉۧے`(3152),
                    )
                }
                // Assigned in both branches; SocialWebViewCallback.onLoaded later calls
                // initWebBridge on this field.
                owner.singletonSocialWebView = webView
            }
        } else {
            Log.errorMessage(tag, "Failed to fetch alt for social web view")
            // Uses the same retry budget as the timeout path, so setupSocial is not called again
            // once state reaches 0.
            if (owner.state > 0) {
                owner.state -= 1
                owner.setupSocial(agent)
            }
        }
    }
}
