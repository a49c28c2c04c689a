/*
 * Declares a memberless class that outside code cannot instantiate, as its only constructor is
 * private.
 */
package app.ngp

public class EmptyHolderFive private constructor()
