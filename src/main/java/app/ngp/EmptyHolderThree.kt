/*
 * Declares a memberless class with a private constructor, so no outside code can create instances.
 */
package app.ngp

public class EmptyHolderThree private constructor()
