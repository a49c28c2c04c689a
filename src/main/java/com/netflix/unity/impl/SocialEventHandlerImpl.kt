/*
 * Relays friend and presence changes from the SDK to Unity using the same dispatch pattern as
 * EventSenderImpl. Each handler serializes its SDK object with gson and wraps it as the data
 * string of a NetflixEvent. sendSocialEvent then routes the serialized event to
 * NfUnitySdkInternal.gGlobalCallback.onSocialEvent if a callback is set, and otherwise to a
 * UnityPlayer message.
 */
package com.netflix.unity.impl

import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.SocialEventHandler
import com.netflix.unity.api.NetflixEvent
import com.netflix.unity.api.NetflixPluginCallback
import com.unity3d.player.UnityPlayer
import unnamed._u6d7_u6fb
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed._u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2
import unnamed.u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6

class SocialEventHandlerImpl(private val sdkContext: SdkContext) : SocialEventHandler {
    /**
     * Logging happens only on the fallback path, unlike EventSenderImpl, which logs every event
     * and both branches.
     */
    private fun sendSocialEvent(netflixEvent: NetflixEvent) {
        val eventJson = sdkContext.gson.toJson(netflixEvent)
        if (NfUnitySdkInternal.gGlobalCallback != null) {
            NfUnitySdkInternal.gGlobalCallback!!.onSocialEvent(eventJson)
        } else {
            Log.i(
                u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`_۱ۉ۹ۋۉۧے`(9640),
                u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9641)
            )
            // Fallback delivery to a GameObject method whose name comes from a lookup call
            // separate from the one in EventSenderImpl, so social events arrive at their own
            // handler.
            UnityPlayer.UnitySendMessage(
                _u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`_ۡ۳ێ_ېۂ۴`(9550),
                _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`ہۡ۱ۨۥ`(9642),
                eventJson
            )
        }
    }

    override fun onFriendAdded(profile: Profile) {
        // The profile is serialized on its own and nested as a string inside the event JSON, so
        // the receiver decodes twice.
        val profileStr = sdkContext.gson.toJson(profile)
        sendSocialEvent(NetflixEvent(_u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`_ۡ۳ێ_ېۂ۴`(9643), profileStr))
    }

    override fun onFriendRemoved(profile: Profile) {
        val profileStr = sdkContext.gson.toJson(profile)
        sendSocialEvent(NetflixEvent(u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2.`ۅۋۻ_ێ۴ۑۘۉ`(9645), profileStr))
    }

    override fun onPresenceUpdated(presenceInfo: PresenceInfo) {
        // Despite its name, profileIdJsonStr holds the whole serialized PresenceInfo, not just an
        // id.
        val profileIdJsonStr =
            sdkContext.gson.toJson(presenceInfo)
        sendSocialEvent(NetflixEvent(_u6d7_u6fb.`ہۡ۱ۨۥ`(9646), profileIdJsonStr))
    }

    companion object {
        private const val TAG = "nf_socialEventSenderImpl"
    }
}
