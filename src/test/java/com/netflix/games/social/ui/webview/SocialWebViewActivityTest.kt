package com.netflix.games.social.ui.webview

import android.content.Intent
import android.widget.FrameLayout
import app.webbridge.BridgeHolder
import app.webbridge.BridgeWebView
import app.webbridge.TransitionAnimation
import app.webbridge.ViewType
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.StringTable1

/**
 * The social web view screen hosts the shared bridge web view and asks the page for the view its intent
 * names (the page itself is on an outside host, README).
 */
@RunWith(RobolectricTestRunner::class)
class SocialWebViewActivityTest {

    @After
    fun forgetTheSharedWebView() {
        BridgeWebView.instance = null
    }

    @Test
    fun playerActionViewOpensTheActionSheetOfThatPlayerInThePage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SocialWebViewActivity::class.java)
            .putExtra(StringTable1.decodeChunk1(6289), TransitionAnimation.FADING)
            .putExtra(StringTable1.decodeChunk1(6293), ViewType.PLAYER_ACTION_VIEW)
            .putExtra(StringTable1.decodeChunk1(6294), "friend-1")
        NetflixActivity.addNetflixActivitySessionKey(intent, "session")

        val activity = Robolectric.buildActivity(SocialWebViewActivity::class.java, intent).create().get()

        assertSame(activity.webView, activity.findViewById<FrameLayout>(R.id.webview_container)!!.getChildAt(0))
        val script = shadowOf(activity.webView).lastEvaluatedJavascript
        assertTrue(script, script.contains("openSocialActionSheet") && script.contains("friend-1"))
    }

    @Test
    fun aDestroyedScreenIsNoLongerOneOfTheBridgesGameListeners() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SocialWebViewActivity::class.java)
            .putExtra(StringTable1.decodeChunk1(6289), TransitionAnimation.FADING)
        NetflixActivity.addNetflixActivitySessionKey(intent, "session")

        val controller = Robolectric.buildActivity(SocialWebViewActivity::class.java, intent).create().destroy()

        assertFalse(BridgeHolder.getInstance().gameListeners.contains(controller.get()))
    }
}
