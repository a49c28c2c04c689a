/*
 * Immutable value holding one optional impression token string.
 */
package app.model3

data class LoggingData(
  val impressionToken: String?,
)
