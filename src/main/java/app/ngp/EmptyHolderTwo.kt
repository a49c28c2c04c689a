/*
 * Declares an empty class whose only constructor is private, so outside code cannot instantiate
 * it.
 */
package app.ngp

public class EmptyHolderTwo private constructor()
