/*
 * Has no members, and its private constructor blocks creating any instance.
 */
package app.games.identity

class SyncDefaults private constructor()
