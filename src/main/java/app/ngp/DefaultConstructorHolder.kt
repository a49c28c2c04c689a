/*
 * Declares an empty class whose only constructor is private, so nothing outside it can create an
 * instance.
 */
package app.ngp

class DefaultConstructorHolder private constructor()
