/*
 * Declares a class whose private constructor blocks any outside instantiation.
 */
package social

class DefaultsHolder private constructor()
