package app.model3

/**
 * Response object that FlagPairAdapter reads and writes field by field.
 */
data class PageInfo3(
  val hasNextPage: Boolean,
  val endCursor: String?,
)
