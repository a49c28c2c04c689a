/*
 * Empty class that outside code cannot construct, because the sole constructor is private.
 */
package app.ngp

class StaticHolderTwo private constructor()
