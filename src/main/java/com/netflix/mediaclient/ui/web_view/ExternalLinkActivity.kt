/*
 * Shows one web URL in this activity and uses a view flipper to reveal the WebView once a page
 * finishes loading. Callers go through startActivity, which checks that the URL is a network URL
 * and puts it in the intent with a bundle of device and app values and the screen's AppView
 * ordinal. onCreate binds the layout, and onStart (or onNewIntent for a fresh URL) loads the page
 * and records its host in startHost. ExternalWebViewClient reads startHost and the intent's bundle
 * to rewrite same-host links with those values as query parameters. It also clears back history
 * after a new load and ends the render session as a success or a failure.
 */
package com.netflix.mediaclient.ui.web_view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings

import app.identity.DeviceIdBase

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.widget.SafeViewFlipper
import com.netflix.mediaclient.util.AchievementSource
import com.netflix.mediaclient.util.BoxMeasurePolicyFactory
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.WebHelper
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.ExternalWebBinding
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

import app.logging.CrashReporter

/**
 * Simple activity to open URL.
 */
open class ExternalLinkActivity : SdkBaseActivity() {
    /**
     * True once the flipper has been advanced to reveal the WebView; setWebViewVisibility keeps it
     * in step with each showNext call.
     */
    @JvmField
    var webViewVisible = false
    /**
     * Kept so that onNewIntent can request a history clear on the client that loadUrl installed;
     * it is null until loadUrl runs.
     */
    @JvmField
    var webViewClient: ExternalWebViewClient? = null

    override fun getNetflixActivityName() = NetflixActivityStateManager.NetflixActivityName.ExternalLinkActivity

    /**
     * Assigned only in onCreate, after all four views are found; any use before that throws.
     */
    lateinit var binding: ExternalWebBinding

    /**
     * Host of the most recently loaded URL. ExternalWebViewClient rewrites only links whose host
     * matches it, ignoring case.
     */
    private var startHost: String? = null

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    /**
     * A missing extra gives -1, and getOrNull(-1) gives null, so the screen falls back to
     * AppView.webView. An ordinal past the end of AppView.values() falls back the same way.
     */
    override fun getUiScreen(): AppView = intent.getIntExtra(decodeString(""), -1).let { AppView.values().getOrNull(it) } ?: AppView.webView

    /**
     * Installs new chrome and page clients on each call, so a pending history clear and the last
     * original URL start over. It is called from onStart, so each return to the foreground reloads
     * the intent's URL.
     */
    fun loadUrl(url: String) {
        val settings = binding.webView.settings
        WebHelper.configureWebSettings(settings)

        binding.webView.webChromeClient = ExternalWebClient()
        webViewClient = ExternalWebViewClient()
        binding.webView.webViewClient = webViewClient!!

        // Marks history for clearing at the next finished page whose original URL differs, so Back
        // doesn't return to pages from before this load.
        webViewClient!!.clearHistory()
        binding.webView.setOnTouchListener { touchedView, event -> onWebViewTouch(touchedView, event) }

        Log.info(decodeString(""), decodeString("") + url)
        // Recorded before loading so that the first shouldOverrideUrlLoading check already has a
        // host to compare against.
        startHost = Uri.parse(url).host
        binding.webView.loadUrl(url)
    }

    override fun onBackPressed() {
        // An offset of -1 asks whether one step back exists; if not, the activity's normal back
        // handling runs.
        if (binding.webView.canGoBackOrForward(-1)) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Allow inspecting the WebView contents when this build permits it
        if (AchievementSource.isDebuggable(this)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        val view = layoutInflater.inflate(R.layout.external_web, null, false)

        // Tracks the id of the view being looked up, so a missing one can be reported
        var missingId = R.id.centered_logo
        // Views are looked up in order: logo, WebView, flipper, toolbar. The first one that is
        // absent stops the chain, and its id stays in missingId. The logo is only checked for and
        // is not kept in the binding.
        if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
            val rootLayout = view as LinearLayout
            missingId = R.id.externalWebView
            val webView = ViewBindings.findChildViewById<WebView>(view, missingId)
            if (webView != null) {
                missingId = R.id.flipper
                val viewFlipper = ViewBindings.findChildViewById<SafeViewFlipper>(view, missingId)
                if (viewFlipper != null) {
                    missingId = R.id.web_toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId)
                    if (toolbar != null) {
                        binding = ExternalWebBinding(rootLayout, webView, viewFlipper, toolbar)

                        setContentView(binding.rootLayout)

                        // The toolbar's navigation button leaves the screen directly, skipping the
                        // WebView back history that onBackPressed would walk.
                        binding.toolbar.setNavigationOnClickListener {
                            super.onBackPressed()
                        }
                        return
                    }
                }
            }
        }
        // Reached only when a lookup failed; the exception message ends with that view's resource
        // name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(decodeString("") + resourceName)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.warn(decodeString(""), decodeString(""))

        val newUrl = intent.getStringExtra(decodeString(""))

        // A missing URL extra is ignored. A non-network URL is logged and ignored, and the current
        // page stays.
        if (newUrl != null) {
            if (!URLUtil.isNetworkUrl(newUrl)) {
                Log.errorMessage(decodeString(""), decodeString("") + newUrl + decodeString(""))
                return
            }
            // Flips the WebView out of view until onPageFinished for the new page flips it back.
            setWebViewVisibility(false)
            // URL is valid, load it
            if (webViewClient != null) {
                webViewClient!!.clearHistory()
            }
            startHost = Uri.parse(newUrl).host
            binding.webView.loadUrl(newUrl)
        }
    }

    override fun onStart() {
        super.onStart()

        val startIntent = intent
        if (startIntent != null) {
            // With no URL extra, this returns without finishing, so the activity stays open with
            // nothing loaded.
            val url = startIntent.getStringExtra(decodeString("")) ?: return
            if (URLUtil.isNetworkUrl(url)) {
                loadUrl(url)
                return
            }
            Log.errorMessage(decodeString(""), decodeString("") + url + decodeString(""))
        } else {
            Log.warn(decodeString(""), decodeString(""))
        }

        // Reached when the intent is absent or its URL isn't a network URL, such as a plain file
        // path, so the screen closes.
        finish()
    }

    fun setWebViewVisibility(isVisible: Boolean) {
        // Only a change of state calls showNext. Asking for the current state, such as true when
        // already visible, leaves the flipper alone.
        if (isVisible != webViewVisible) {
            Log.debug(decodeString(""), decodeString("") + webViewVisible)
            binding.viewFlipper.showNext()
            webViewVisible = !webViewVisible
        }
    }

    companion object {
        /**
         * Keys for the intent extras and for the bundle whose entries buildIntent stores and
         * shouldOverrideUrlLoading appends to same-host links.
         */
        private val playerIdKey = decodeString("")
        private val urlKey = decodeString("")
        private val firstFixedKey = decodeString("")
        private val firstFixedValue = decodeString("")
        private val packageNameKey = decodeString("")
        private val deviceNameKey = decodeString("")
        private val infoKey = decodeString("")
        private val secondFixedKey = decodeString("")
        private val secondFixedValue = decodeString("")
        private val sdkVersionKey = decodeString("")
        private val bundleKey = decodeString("")
        private val appViewKey = decodeString("")

        private val invalidUrlPrefix = decodeString("")
        private val invalidUrlSuffix = decodeString("")
        private val emptyUrlMessage = decodeString("")

        // Strings used by ExternalWebViewClient
        private val webViewClientLogTag = decodeString("")
        private val urlRewriteFailedMessage = decodeString("")
        private val errorSeparator = decodeString("")
        private val statusPrefix = decodeString("")
        private val descriptionSeparator = decodeString("")
        private val errorPrefix = decodeString("")
        private val errorLogTag = decodeString("")
        private val errorLogFormat = decodeString("")

        // Strings used by ExternalWebClient
        private val messageSeparator = decodeString("")
        private val lineSeparator = decodeString("")
        private val consoleLogTag = decodeString("")

        /**
         * Builds the intent, tags it with the caller's session id and starts it from the given
         * activity. The require checks in buildIntent throw IllegalArgumentException for an empty
         * or non-network URL before anything starts.
         */
        fun startActivity(
            activity: Activity,
            url: String,
            playerId: String? = null,
            appView: AppView,
            netflixActivityId: String
        ) {
            buildIntent(activity, url, playerId, appView)
                .also { NetflixActivity.addNetflixActivitySessionKey(it, netflixActivityId) }
                .also { activity.startActivity(it) }
        }

        private fun buildIntent(context: Context, url: String, playerId: String?, appView: AppView): Intent {
            require(!StringUtils.isEmpty(url)) { emptyUrlMessage }
            require(URLUtil.isNetworkUrl(url)) { invalidUrlPrefix + url + invalidUrlSuffix }
            return Intent(context, ExternalLinkActivity::class.java)
                .apply {
                    putExtra(urlKey, url)
                    putExtra(bundleKey, buildExtras(context, playerId))
                    // The screen is passed by ordinal, and getUiScreen maps it back through
                    // AppView.values().
                    putExtra(appViewKey, appView.ordinal)
                }
        }

        /**
         * The player id is stored only when it is non-null. Every other entry is always present,
         * and the SDK level is stored as text.
         */
        private fun buildExtras(context: Context, playerId: String?): Bundle = Bundle().also { bundle ->
            playerId?.also { bundle.putString(playerIdKey, it) }
            bundle.putString(firstFixedKey, firstFixedValue)
            bundle.putString(packageNameKey, context.applicationContext.packageName)
            bundle.putString(deviceNameKey, DeviceIdBase.buildDeviceName())
            bundle.putString(infoKey, BoxMeasurePolicyFactory.getInfo(context))
            bundle.putString(secondFixedKey, secondFixedValue)
            bundle.putString(sdkVersionKey, Build.VERSION.SDK_INT.toString())
        }

        /**
         * Always returns false, so the WebView still handles the touch; on a press or release it
         * first requests focus if it doesn't already have it.
         */
        private fun onWebViewTouch(view: View, event: MotionEvent) = false.also {
            if ((event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) && !view.hasFocus()) {
                // Keep focus in the WebView when it is touched
                view.requestFocus()
            }
        }
    }

    /**
     * Depends on the activity's startHost and intent bundle; loadUrl creates a new instance on
     * each call.
     */
    inner class ExternalWebViewClient : WebViewClient() {
        /**
         * Set by clearHistory and used up by the next onPageFinished whose original URL differs
         * from lastOriginalUrl.
         */
        private var clearHistoryRequested = false
        private var lastOriginalUrl: String? = null

        fun clearHistory() {
            clearHistoryRequested = true
        }

        fun addParametersToUrl(url: String, gameInfoBundleParams: Bundle): String {
            val uriBuilder = Uri.parse(url).buildUpon()
            gameInfoBundleParams.keySet().forEach { uriBuilder.appendQueryParameter(it, gameInfoBundleParams.getString(it)) }
            return uriBuilder.build().toString()
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // See if we can clear history
            val currOriginalUrl = view.originalUrl
            // History is cleared only when the finished page's original URL differs from the
            // previous one, and then the request is spent. Another finish of the same URL leaves
            // the request pending.
            if (clearHistoryRequested && !StringUtils.areEqual(lastOriginalUrl, currOriginalUrl)) {
                view.clearHistory()
                clearHistoryRequested = false
            }
            lastOriginalUrl = currOriginalUrl

            // Every finished page reveals the WebView and reports the render session as
            // successful.
            setWebViewVisibility(true)
            endRenderNavigationLevelSession(RenderCompletionReason.Success)
            super.onPageFinished(view, url)
        }

        @Deprecated("Use [onReceivedError(WebView, WebResourceRequest, WebResourceError)] instead.")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)

            // Errors that happen while offline are neither reported nor used to end the render
            // session.
            if (ConnectivityUtils.isConnected(this@ExternalLinkActivity)) {
                val error = errorPrefix + failingUrl + errorSeparator + errorCode + descriptionSeparator + description
                CrashReporter.reportException(Throwable(error))
                endRenderNavigationLevelSession(RenderCompletionReason.Failed)
            }
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)

            // Same connectivity rule as the older overload; this one also writes the error to the
            // log before reporting it.
            if (ConnectivityUtils.isConnected(this@ExternalLinkActivity)) {
                val errorMessage = errorPrefix + request.url + errorSeparator + error.errorCode +
                        descriptionSeparator + error.description
                Log.errorFormat(errorLogTag, errorLogFormat, errorMessage)
                CrashReporter.reportException(Throwable(errorMessage))
                endRenderNavigationLevelSession(RenderCompletionReason.Failed)
            }
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)

            // Any HTTP error response ends the render session as failed, with no connectivity
            // check.
            endRenderNavigationLevelSession(RenderCompletionReason.Failed)

            Log.info(webViewClientLogTag, statusPrefix + errorResponse.statusCode)
        }

        private fun isStartHost(target: Uri): Boolean {
            // With no host recorded, no link is rewritten.
            val host = startHost ?: return false
            return host.equals(target.host, ignoreCase = true)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Links to other hosts and null requests return false, so the WebView loads them
            // unchanged.
            if (request == null || !isStartHost(request.url)) {
                return false
            }
            // Same-host links are loaded again with the bundle parameters appended, and returning
            // true cancels the original navigation. A missing bundle or a failed rewrite returns
            // false, so the original URL loads as-is.
            return this@ExternalLinkActivity.intent.getBundleExtra(bundleKey)
                ?.let { extraBundle ->
                    request?.let { currentRequest ->
                        try {
                            addParametersToUrl(currentRequest.url.toString(), extraBundle).also { view?.loadUrl(it) }
                            true
                        } catch (e: Exception) {
                            Log.errorMessage(webViewClientLogTag, urlRewriteFailedMessage)
                            false
                        }
                    }
                } ?: false
        }
    }

    inner class ExternalWebClient : WebChromeClient() {
        /**
         * Logs the message text, line number and source, then returns true to mark the console
         * message as handled.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            Log.debug(consoleLogTag, consoleMessage.message() + messageSeparator + consoleMessage.lineNumber() + lineSeparator + consoleMessage.sourceId())
            return true
        }
    }
}
