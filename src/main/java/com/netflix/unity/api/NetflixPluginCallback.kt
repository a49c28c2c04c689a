package com.netflix.unity.api

/**
 * A game-side receiver for SDK events. When one is registered, events go to it instead of
 * UnitySendMessage.
 */
interface NetflixPluginCallback {
    /** A player-access or UI event, as NetflixEvent JSON. */
    fun onNfEvent(eventJson: String)

    /** A live social event, as NetflixEvent JSON. */
    fun onSocialEvent(eventJson: String)
}
