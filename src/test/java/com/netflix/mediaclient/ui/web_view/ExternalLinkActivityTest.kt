package com.netflix.mediaclient.ui.web_view

import android.webkit.WebView
import com.netflix.mediaclient.ui.widget.SafeViewFlipper
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The web screen inflates its layout: the logo shows while loading, the page once it is shown. */
@RunWith(RobolectricTestRunner::class)
class ExternalLinkActivityTest {

    @Test
    fun createInflatesTheWebLayoutAndFlipsFromLogoToPage() {
        val activity = Robolectric.buildActivity(ExternalLinkActivity::class.java).create().get()
        val flipper = activity.findViewById<SafeViewFlipper>(R.id.flipper)

        assertSame(activity.binding.webView, activity.findViewById<WebView>(R.id.externalWebView))
        assertEquals(R.id.centered_logo, flipper.currentView.id)

        activity.setWebViewVisibility(true)
        assertSame(activity.binding.webView, flipper.currentView)
    }
}
