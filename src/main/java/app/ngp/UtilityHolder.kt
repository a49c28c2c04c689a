/*
 * An empty class whose private constructor blocks construction from outside.
 */
package app.ngp

class UtilityHolder private constructor()
