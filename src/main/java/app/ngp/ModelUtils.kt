/*
 * Declares an empty singleton object with no members, state or behaviour.
 */
package app.ngp

object ModelUtils
