/*
 * Declares a class with a private constructor, so code outside the class cannot create instances.
 */
package app.ngp

class NonInstantiable2 private constructor()
