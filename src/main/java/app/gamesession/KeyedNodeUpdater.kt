package app.gamesession

/**
 * Where the access check keeps what it learns about the player (implemented by
 * [AppContextHolder], whose context holds the preferences).
 */
interface KeyedNodeUpdater
