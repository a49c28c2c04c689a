/*
 * Immutable value type holding a single string field, base64Data.
 */
package app.model3

data class DirectDownload(
  val base64Data: String,
)
