package com.netflix.unity.impl

import com.google.gson.Gson
import com.netflix.games.player.profiles.Profile
import com.netflix.unity.api.NetflixEvent
import com.netflix.unity.api.NetflixPluginCallback
import com.unity3d.player.UnityPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Live social events go to the game's plugin callback as social events, not as access/UI events. */
@RunWith(RobolectricTestRunner::class)
class SocialEventHandlerImplTest {
    private val gson = Gson()

    @After
    fun reset() {
        NfUnitySdkInternal.gGlobalCallback = null
        UnityPlayer.sentMessages.clear()
    }

    @Test
    fun friendAddedGoesToTheCallbacksSocialEventWithTheProfileAsData() {
        UnityPlayer.sentMessages.clear()
        val social = mutableListOf<String>()
        val other = mutableListOf<String>()
        NfUnitySdkInternal.gGlobalCallback = object : NetflixPluginCallback {
            override fun onNfEvent(eventJson: String) { other += eventJson }
            override fun onSocialEvent(eventJson: String) { social += eventJson }
        }

        SocialEventHandlerImpl(object : SdkContext { override val gson = this@SocialEventHandlerImplTest.gson })
            .onFriendAdded(Profile("friend-1", "bob#2"))

        val event = gson.fromJson(social.single(), NetflixEvent::class.java)
        assertEquals("friend-1", gson.fromJson(event.data, Profile::class.java).playerId)
        assertTrue(other.isEmpty() && UnityPlayer.sentMessages.isEmpty())
    }
}
