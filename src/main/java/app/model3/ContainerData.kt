package app.model3

/**
 * Response object that ContainerDataAdapter reads and writes field by field.
 */
data class ContainerData(
  val pinotEntities: PinotEntities?,
)
