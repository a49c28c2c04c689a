/*
 * Holds a video summary fragment: a numeric video id, a unified entity id and an optional title.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class VideoSummaryData(
  @Suppress("unused") val __typename:String,
  val videoId:Int,
  val unifiedEntityId:String,
  val title:String?,
):Fragment.Data
