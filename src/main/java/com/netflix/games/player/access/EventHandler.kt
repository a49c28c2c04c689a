package com.netflix.games.player.access

/** Receives the SDK's UI visibility and player-access changes. */
interface EventHandler {
    fun onNetflixUiShown()

    fun onNetflixUiHidden()

    fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent)
}
