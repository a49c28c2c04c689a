package com.netflix.games.messaging.deeplinks

interface DeepLinksApi {
    /** Hand a deep link to the SDK, saying whether the game already processed it. */
    fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean)
}
