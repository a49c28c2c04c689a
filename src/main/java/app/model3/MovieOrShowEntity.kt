/*
 * Holds a typename with an optional video summary and prints them under custom labels.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class MovieOrShowEntity(
  val typename: String,
  val videoSummaryData: VideoSummaryData?,
) : Fragment.Data {
  override fun toString(): String =
      "MovieOrShowEntity(__typename=$typename, videoSummaryData=$videoSummaryData)"
}
