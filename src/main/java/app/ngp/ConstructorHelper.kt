/*
 * Declares a memberless class whose private constructor stops outside code from creating
 * instances.
 */
package app.ngp

class ConstructorHelper private constructor() {}
