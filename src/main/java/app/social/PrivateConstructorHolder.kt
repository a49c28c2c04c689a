/*
 * Class with only a private constructor and no members, so outside code cannot instantiate it.
 */
package app.social

class PrivateConstructorHolder private constructor()
