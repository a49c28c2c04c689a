package app.model3

/**
 * Response object that NullableObjectFieldAdapter reads and writes field by field.
 */
data class ObjectWrapperData(
  val entities: Entities3?,
)
