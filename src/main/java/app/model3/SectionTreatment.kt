/*
 * Pairs a required type name with three treatment variants. Each variant is nullable and is null
 * when absent.
 */
package app.model3

data class SectionTreatment(
    val __typename: String,
    val pinotStandardSectionTreatment: PinotStandardSectionTreatment?,
    val pinotMultiHeadlineSectionTreatment: MultiHeadlineSectionTreatment?,
    val pinotBillboardSectionTreatment: PinotBillboardSectionTreatmentData?,
)
