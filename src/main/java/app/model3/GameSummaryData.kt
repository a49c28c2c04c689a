/*
 * Holds a game summary fragment: a numeric game id, a unified entity id, an optional title and tag
 * list whose entries may be null, and required advisory and sub-game data.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class GameSummaryData(
  @Suppress("unused") val __typename:String,
  val gameId:Int,
  val unifiedEntityId:String,
  val title:String?,
  val tags:List<Tag?>?,
  val gameContentAdvisory:GameAdvisoryData,
  val subGameInfo:SubGameInfo,
):Fragment.Data {
  override fun toString():String=
    "GameSummary(__typename=$__typename, gameId=$gameId, unifiedEntityId=$unifiedEntityId, title=$title, tags=$tags, gameContentAdvisory=$gameContentAdvisory, subGameInfo=$subGameInfo)"
}
