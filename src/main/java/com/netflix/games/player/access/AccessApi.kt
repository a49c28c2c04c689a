package com.netflix.games.player.access

import android.app.Activity

import com.netflix.games.Callback

interface AccessApi {
    /** Register an event handler */
    fun registerEventHandler(eventHandler: EventHandler)

    /** Unregister an event handler */
    fun unregisterEventHandler(eventHandler: EventHandler)

    /**
     * Show the parental gate modal; the result is passed to [callback].
     */
    fun showParentalGateModal(callback: Callback<ParentalGateResult>)

    /**
     * Prefer requestPlayerAccess, which passes a PlayerAccessInfo to a callback, so the caller
     * learns the outcome rather than getting nothing back.
     */
    @Deprecated(
        message = "Use requestPlayerAccess instead",
    )
    fun showNetflixAccessUIIfNecessary()

    /**
     * Request player access; the resulting [PlayerAccessInfo] is passed to [callback].
     */
    fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>)

    /** Get the player's authorization code. */
    fun getPlayerAuthorizationCode(callback: Callback<String>)

    /** Show the Netflix access button */
    fun showNetflixAccessButton(activity: Activity)

    /** Hide the Netflix access button */
    fun hideNetflixAccessButton(activity: Activity)
}
