/*
 * Declares a class with no members whose private constructor prevents instances from outside.
 */
package app.login

class UtilityHolder private constructor()
