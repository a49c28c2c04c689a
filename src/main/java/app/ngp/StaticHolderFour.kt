/*
 * Empty class whose private constructor blocks creating instances from outside the class.
 */
package app.ngp

class StaticHolderFour private constructor()
