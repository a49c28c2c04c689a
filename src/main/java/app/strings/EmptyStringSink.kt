/*
 * Stateless singleton that implements ActionCoroutine and adds no members of its own.
 */
package app.strings

object EmptyStringSink: ActionCoroutine
