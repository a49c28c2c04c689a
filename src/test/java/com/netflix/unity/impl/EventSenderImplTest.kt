/*
 * Checks how EventSenderImpl routes SDK events. With no global callback set, the event is wrapped
 * in a NetflixEvent and recorded as a message on UnityPlayer. With
 * NfUnitySdkInternal.gGlobalCallback set, the callback's onNfEvent receives the JSON and
 * UnityPlayer gets nothing. The sender gets its Gson through SdkContext, and the assertions decode
 * with that same Gson.
 */
package com.netflix.unity.impl

import com.google.gson.Gson
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.unity.api.NetflixEvent
import com.netflix.unity.api.NetflixPluginCallback
import com.unity3d.player.UnityPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventSenderImplTest {
    private val gson = Gson()
    private val sender = EventSenderImpl(object : SdkContext {
        override val gson: Gson = this@EventSenderImplTest.gson
    })

    @Before
    fun clear() {
        // The recorded messages and the global callback are static. Each test therefore clears
        // both first, or a message or callback left by the other test would change which path the
        // sender takes.
        UnityPlayer.sentMessages.clear()
        NfUnitySdkInternal.gGlobalCallback = null
    }

    @After
    fun reset() {
        // The static callback is cleared again after each test, so one set here cannot reach later
        // test classes.
        NfUnitySdkInternal.gGlobalCallback = null
    }

    @Test
    fun accessChangeGoesToUnityWithTheEventAsItsData() {
        val event = PlayerAccessEvent(PlayerAccessInfo("p2"), PlayerAccessInfo("p1"))

        sender.onPlayerAccessChanged(event)

        // Index 2 of the recorded message is read as the payload JSON. single() fails unless
        // exactly one message was sent.
        val sent = gson.fromJson(UnityPlayer.sentMessages.single()[2], NetflixEvent::class.java)
        // The event's data is itself JSON, so it is decoded a second time. current is expected to
        // be the first constructor argument, p2, not the previous p1.
        assertEquals("p2", gson.fromJson(sent.data, PlayerAccessEvent::class.java).current.playerId)
    }

    @Test
    fun aRegisteredCallbackTakesTheEventInsteadOfUnity() {
        val received = mutableListOf<String>()
        NfUnitySdkInternal.gGlobalCallback = object : NetflixPluginCallback {
            override fun onNfEvent(eventJson: String) {
                received += eventJson
            }

            override fun onSocialEvent(eventJson: String) = Unit
        }

        sender.onNetflixUiShown()

        assertTrue(UnityPlayer.sentMessages.isEmpty())
        // A UI-shown event carries no data, so the decoded data field is expected to be null.
        assertNull(gson.fromJson(received.single(), NetflixEvent::class.java).data)
    }
}
