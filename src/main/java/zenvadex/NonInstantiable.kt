/*
 * Declares a class whose only constructor is private, so no code outside the class can create an
 * instance.
 */
package zenvadex

class NonInstantiable private constructor()
