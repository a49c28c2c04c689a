/*
 * Declares an empty singleton object, with no members or state to initialize.
 */
package app.ngp

object ConstantsHolder
