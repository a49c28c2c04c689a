package app.model3

/**
 * Response object that AccountAdapter reads and writes field by field.
 */
data class Account(
  val ownerGuid: String?,
  val loggingData: LoggingData?,
  val profiles: List<Button2?>?,
)
