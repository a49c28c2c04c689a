/*
 * Declares an empty class; its private constructor prevents instances from being made elsewhere.
 */
package app.ngp

class StaticHolderThree private constructor()
