/*
 * Declares a class whose only constructor is private, so nothing outside it can create an
 * instance.
 */
package presence

class NonInstantiable private constructor() {}
