package com.netflix.mediaclient.ui.web_view

import android.content.Intent
import android.webkit.WebView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.widget.SafeViewFlipper
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The web screen inflates its layout: the logo shows while loading, the page once it is shown. */
@RunWith(RobolectricTestRunner::class)
class ExternalLinkActivityTest {

    @Test
    fun createInflatesTheWebLayoutAndFlipsFromLogoToPage() {
        // Every opener of an SDK screen gives it a session key; the screen refuses to start without one.
        val intent = NetflixActivity.addNetflixActivitySessionKey(
            Intent(RuntimeEnvironment.getApplication(), ExternalLinkActivity::class.java), "session"
        )
        val activity = Robolectric.buildActivity(ExternalLinkActivity::class.java, intent).create().get()
        val flipper = activity.findViewById<SafeViewFlipper>(R.id.flipper)!!

        assertSame(activity.binding.webView, activity.findViewById<WebView>(R.id.externalWebView))
        assertEquals(R.id.centered_logo, flipper.currentView.id)

        activity.setWebViewVisibility(true)
        assertSame(activity.binding.webView, flipper.currentView)
    }
}
