/*
 * Shows an account-settings web page and closes itself when page script calls exit through a
 * bridge registered in onCreate. The companion's startActivity checks that the URL is non-empty
 * and a network URL, stores it in an intent extra, adds the session key and starts the activity.
 * The companion's init block loads its lateinit keys and messages before any companion method
 * reads them.
 */
package com.netflix.mediaclient.ui.web_view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.util.StringUtils
import app.text.LogTagProvider

class AccountWebViewActivity : ExternalLinkActivity() {

    inner class ResponseToastJSBridge {

        /**
         * Page script calls this on a WebView thread, and the isFinishing check makes repeated
         * calls after finishing has begun do nothing.
         */
        @JavascriptInterface
        fun exit() {
            if (!isFinishing) {
                finish()
            }
        }
    }

    public override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pages loaded in this WebView can reach exit under the decoded interface name.
        binding.webView.addJavascriptInterface(ResponseToastJSBridge(), decodeString(""))
    }

    override fun getUiScreen() = AppView.accountSettings

    companion object : LogTagProvider(decodeString("")) {
        private lateinit var urlExtraKey: String
        private lateinit var sessionKeyParamName: String
        private lateinit var activityParamName: String
        private lateinit var invalidUrlMessage: String
        private lateinit var errorPrefix: String
        private lateinit var errorSuffix: String
        private lateinit var tag: String

        /**
         * Runs on first access to the companion, so buildIntent never reads an unassigned lateinit
         * field.
         */
        init {
            initStrings(false)
        }

        private fun buildIntent(context: Context, url: String?): Intent {
            if (StringUtils.isEmpty(url)) {
                throw IllegalArgumentException(invalidUrlMessage)
            }
            if (!URLUtil.isNetworkUrl(url)) {
                throw IllegalArgumentException(StringBuilder().append(errorPrefix).append(url).append(errorSuffix).toString())
            }
            val intent = Intent(context, AccountWebViewActivity::class.java)
            intent.putExtra(urlExtraKey, url)
            return intent
        }

        // Loads the encoded string constants used by this companion.
        fun initStrings(isRetry: Boolean) {
            // With true, the false pass runs first and the assignments below then run a second
            // time.
            if (isRetry) {
                initStrings(false)
            }
            errorPrefix = decodeString("")
            tag = decodeString("")
            invalidUrlMessage = decodeString("")
            sessionKeyParamName = decodeString("")
            activityParamName = decodeString("")
            errorSuffix = decodeString("")
            urlExtraKey = decodeString("")
        }

        fun startActivity(activity: Activity, url: String, netflixActivitySessionKey: String) {
            // An invalid URL throws here, before the session key is added or anything is started.
            val intent: Intent = buildIntent(activity, url)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            activity.startActivity(intent)
        }
    }
}
