package social

import app.webbridge.BridgeHolder
import app.webbridge.WebBridge
import app.webbridge.WebBridgeListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The web view stand-in the social manager uses when no page is loaded: setting it up reports the bridge ready. */
@RunWith(RobolectricTestRunner::class)
class SocialUiAgentImplTest {

    /** The bridge and the agent are shared by the process: a ready bridge would be handed to later social managers. */
    @After
    fun resetSharedBridge() {
        WebBridge.instance = null
        SocialUiAgentImpl.instance = null
    }

    @Test
    fun setupReportsTheBridgeReadyToItsListeners() {
        val bridge = BridgeHolder.getInstance()
        var loaded = 0
        bridge.webBridgeListeners.add(object : WebBridgeListener {
            override fun onLoaded() { loaded++ }
            override fun onError() {}
        })

        SocialUiAgentFactory().getInstance().setupWebView("about:blank")
        ShadowLooper.idleMainLooper()

        assertTrue(bridge.bridgeReady)
        assertEquals(1, loaded)
    }
}
