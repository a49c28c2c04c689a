package app.ngp

/**
 * Holds the single field account that its response adapter reads and writes.
 */
data class RequiredObjectFieldData(
  val account: Account3,
)
