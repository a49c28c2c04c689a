/*
 * The private constructor and empty body leave no way to build instances.
 */
package app.ngp

class NoInstanceHolderTwo private constructor()
