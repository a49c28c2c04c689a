package com.netflix.games.social

/**
 * The social agent as the social API sees it: whether social features are on for the player, and
 * the handlers that receive live social events.
 */
interface SocialAgent {
    val socialEnabled: Boolean

    fun addEventHandler(handler: SocialEventHandler)

    fun removeEventHandler(handler: SocialEventHandler)
}
