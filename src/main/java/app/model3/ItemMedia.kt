package app.model3

/**
 * Response object that PageInfoAdapter reads and writes field by field.
 */
data class ItemMedia(
  val endCursor: String?,
  val hasNextPage: String?,
)
