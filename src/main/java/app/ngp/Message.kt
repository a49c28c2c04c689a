/*
 * Holds a message as a single string value that may be null.
 */
package app.ngp

data class Message(
  val value: String?,
)
