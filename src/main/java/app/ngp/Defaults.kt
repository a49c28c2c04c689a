/*
 * Internal class with no members and a private constructor, so nothing outside it can create one.
 */
package app.ngp

internal class Defaults private constructor()
