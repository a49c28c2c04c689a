/*
 * Declares a class with no members whose private constructor stops instances being created outside
 * it.
 */
package app.ngp

public class EmptyHolderFour private constructor()
