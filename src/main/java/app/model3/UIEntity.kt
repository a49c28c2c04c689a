/*
 * Holds a typename and four optional treatment variants, of which any may be null. Equality and
 * hashing come from the data class over all five properties, while the printed form uses the
 * labels written in toString rather than the property names.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class UIEntity(
  val typename: String,
  val appIconEntityTreatment: AppIconEntityTreatment?,
  val boxShotEntityTreatment: BoxShotEntityTreatment?,
  val standardBoxshotEntityTreatment: SectionPair?,
  val playGameBillboardEntityTreatment: Account?,
) : Fragment.Data {
  override fun toString(): String =
      "PinotUIEntity(__typename=$typename, pinotAppIconEntityTreatment=$appIconEntityTreatment, pinotBoxShotEntityTreatment=$boxShotEntityTreatment, pinotStandardBoxshotEntityTreatment=$standardBoxshotEntityTreatment, pinotPlayGameBillboardEntityTreatment=$playGameBillboardEntityTreatment)"
}
