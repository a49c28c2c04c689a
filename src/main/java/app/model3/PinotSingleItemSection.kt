package app.model3

/**
 * Response object that SectionTreatmentListAdapter reads and writes field by field.
 */
data class PinotSingleItemSection(
  val pinotUIEntity: Entity?,
)
