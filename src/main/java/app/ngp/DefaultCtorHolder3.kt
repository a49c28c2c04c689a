/*
 * Declares a memberless class; the private constructor keeps outside code from instantiating it.
 */
package app.ngp

class DefaultCtorHolder3 private constructor()
