/*
 * Declares an empty class whose private constructor blocks construction from other code.
 */
package app.ngp

class DefaultCtorHolder1 private constructor()
