/*
 * Has no members, and its private constructor means it can never be instantiated.
 */
package app.games.identity

class ConfigDefaults private constructor()
