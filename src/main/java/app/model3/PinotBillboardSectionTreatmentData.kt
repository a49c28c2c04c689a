package app.model3

/**
 * Response object that StringFieldAdapter2 reads and writes field by field.
 */
data class PinotBillboardSectionTreatmentData(
  val treatmentId: String,
)
