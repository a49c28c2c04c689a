/*
 * Forwards SDK access-UI notifications to the Unity side as JSON. Each handler builds a
 * NetflixEvent from a type string returned by a lookup call, with an optional data string. The
 * handlers then pass the event to sendNetflixEvent. That method serializes the event with the
 * shared gson from SdkContext. It then delivers the JSON through the process-wide
 * NfUnitySdkInternal.gGlobalCallback when one is registered, and otherwise through
 * UnityPlayer.UnitySendMessage.
 */
package com.netflix.unity.impl

import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.unity.api.NetflixEvent
import com.netflix.unity.api.NetflixPluginCallback
import com.unity3d.player.UnityPlayer
import unnamed._u6d7_u6fb
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed._u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_

/**
 * Only gson is read from sdkContext, to serialize both events and payloads.
 */
class EventSenderImpl(private val sdkContext: SdkContext) : EventHandler {

    /**
     * The event is serialized once, and that same JSON string goes to whichever delivery path is
     * chosen, so both receivers see identical content.
     */
    private fun sendNetflixEvent(netflixEvent: NetflixEvent) {
        val eventJson = sdkContext.gson.toJson(netflixEvent)
        val logMessage = _u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`_ۡ۳ێ_ېۂ۴`(9544) + eventJson
        val logTag = _u6e3u6cdu6ffu6dcu6f6.`_ۡ۳ێ_ېۂ۴`(9547)
        Log.i(logTag, logMessage)
        // A registered global callback takes priority, and in that case no Unity message is sent.
        if (NfUnitySdkInternal.gGlobalCallback != null) {
            Log.i(logTag, _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`ۆۀۓ`(9548))
            NfUnitySdkInternal.gGlobalCallback!!.onNfEvent(eventJson)
        } else {
            Log.i(logTag, _u6d7_u6fb.`_ۡ۳ێ_ېۂ۴`(9549))
            // Unity's message API invokes a named method on a named GameObject with one string
            // argument, and both names come from lookup calls here.
            UnityPlayer.UnitySendMessage(
                u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ہۡ۱ۨۥ`(9550),
                _u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9551),
                eventJson
            )
        }
    }

    override fun onNetflixUiHidden() {
        val logTag = _u6e1u6d8u6e4u6c3u6ec.`ہۡ۱ۨۥ`(9547)
        // The event type string doubles as the log message
        val eventType = _u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`_۱ۉ۹ۋۉۧے`(9060)
        Log.i(logTag, eventType)
        // This event has no payload, so the data field is null.
        sendNetflixEvent(NetflixEvent(eventType, null))
    }

    override fun onNetflixUiShown() {
        Log.i(
            _u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`ہۡ۱ۨۥ`(9547),
            _u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`ہۡ۱ۨۥ`(9552)
        )
        // Same shape as the hidden event: a type string with null data.
        sendNetflixEvent(
            NetflixEvent(_u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`_۱ۉ۹ۋۉۧے`(9057), null)
        )
    }

    /**
     * Unlike the UI events, this one carries a payload, the access event serialized to JSON. That
     * JSON is then embedded as a string inside the outer event JSON, so the receiver has to decode
     * twice.
     */
    override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) {
        val logMessage = _u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`ہۡ۱ۨۥ`(9555)
        val logTag = _u6d7_u6fb.`ۆۀۓ`(9547)
        Log.i(logTag, logMessage)
        val accessEventJson = sdkContext.gson.toJson(playerAccessEvent)
        // Verbose-level log of the full serialized access event, before it is wrapped.
        Log.v(logTag, _u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`ۅۋۻ_ێ۴ۑۘۉ`(9556) + accessEventJson)
        sendNetflixEvent(NetflixEvent(u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`ۅۋۻ_ێ۴ۑۘۉ`(9055), accessEventJson))
    }

    companion object {
        private const val TAG = "nf_eventSenderImpl"
    }
}
