package app.model3

/**
 * Response object that FeaturesAdapter reads and writes field by field.
 */
data class ObjectDataAdapters(
  val entities: Entities?,
)
