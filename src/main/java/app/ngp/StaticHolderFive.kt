/*
 * Declares an empty class that no outside code can instantiate, since its only constructor is
 * private.
 */
package app.ngp

class StaticHolderFive private constructor()
