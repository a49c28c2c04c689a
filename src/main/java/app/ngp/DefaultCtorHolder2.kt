/*
 * Declares an empty class with only a private constructor, so other code cannot create it.
 */
package app.ngp

class DefaultCtorHolder2 private constructor()
