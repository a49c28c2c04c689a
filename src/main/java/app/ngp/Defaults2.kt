/*
 * Declares a class whose private constructor blocks creating instances from outside it.
 */
package app.ngp

public class Defaults2 private constructor()
