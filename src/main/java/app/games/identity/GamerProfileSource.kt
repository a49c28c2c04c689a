package app.games.identity

/**
 * What a LegacyProfileAccess reads its legacy token and id from. GamerProfileSession implements it.
 */
interface GamerProfileSource
