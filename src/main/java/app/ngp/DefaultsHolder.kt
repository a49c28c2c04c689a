/*
 * Declares an empty singleton object; it carries no members, fields or state.
 */
package app.ngp

object DefaultsHolder
