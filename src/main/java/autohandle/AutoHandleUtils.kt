/*
 * Declares a class whose private constructor prevents construction from outside it.
 */
package autohandle

class AutoHandleUtils private constructor()
