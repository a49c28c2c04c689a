package com.netflix.mediaclient.ui.web_view

import android.content.Intent
import com.netflix.mediaclient.ui.NetflixActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account page's screen gives the page the bridge through which it closes the screen. (Its opener
 * stops at StringUtils, AccountWebViewActivity.kt:51.)
 */
@RunWith(RobolectricTestRunner::class)
class AccountWebViewActivityTest {

    @Test
    fun accountPageGetsTheBridgeThatClosesTheScreen() {
        val intent = NetflixActivity.addNetflixActivitySessionKey(
            Intent(RuntimeEnvironment.getApplication(), AccountWebViewActivity::class.java), "session"
        )
        val activity = Robolectric.buildActivity(AccountWebViewActivity::class.java, intent).create().get()
        // The bridge's name is a hidden (blank) string.
        assertTrue(shadowOf(activity.binding.webView).getJavascriptInterface("") is AccountWebViewActivity.ResponseToastJSBridge)
    }
}
