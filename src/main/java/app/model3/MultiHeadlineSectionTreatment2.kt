/*
 * Holds an id, a typename, an optional banner and optional headline and subheadline text, and
 * prints them under the labels written in toString.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class MultiHeadlineSectionTreatment2(
  val typename: String,
  val id: String,
  val banner: ArtworkBanner?,
  val headline: String?,
  val subHeadline: String?,
) : Fragment.Data {
  override fun toString(): String =
      "PinotMultiHeadlineSectionTreatmentFragment(__typename=$typename, id=$id, banner=$banner, headline=$headline, subHeadline=$subHeadline)"
}
