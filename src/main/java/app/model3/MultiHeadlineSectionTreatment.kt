/*
 * Holds fragment data for a section: its id, optional headline texts, orientation metadata and
 * banner; toString uses the label PinotMultiHeadlineSectionTreatment.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class MultiHeadlineSectionTreatment(
  val id: String,
  val headline: String?,
  val subHeadline: String?,
  val orientationMetadata: List<Any?>?,
  val banner: Banner?
) : Fragment.Data {
  override fun toString(): String =
      "PinotMultiHeadlineSectionTreatment(id=$id, headline=$headline, subHeadline=$subHeadline" +
          ", orientationMetadata=$orientationMetadata, banner=$banner)"
}
