package app.model3

/**
 * Response object that PinotStringPairAdapter reads and writes; both fields may be null.
 */
data class HorizontalArtworks(
  val viewId: String?,
  val contextId: String?,
)
