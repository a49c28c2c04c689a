/*
 * Pairs a typename with an optional multi-headline fragment; toString prints it under the name
 * SectionTreatment.
 */
package app.model3

data class SectionTreatment2(
  val __typename: String,
  val pinotMultiHeadlineSectionTreatmentFragment: MultiHeadlineSectionTreatment2?
) {
  override fun toString(): String =
    "SectionTreatment(__typename=$__typename, pinotMultiHeadlineSectionTreatmentFragment=$pinotMultiHeadlineSectionTreatmentFragment)"
}
