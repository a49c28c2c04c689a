/*
 * Declares another empty class that cannot be constructed from outside.
 */
package app.social

class DefaultCtorHolderB private constructor()
