/*
 * Pairs a game's numeric id and entity id with an optional hero image asset.
 */
package app.ngp

data class GameSummary(val gameId: Int, val unifiedEntityId: String, val heroImageAsset: HeroImageAsset?) {
  override fun toString(): String =
    "Game(gameId=$gameId, unifiedEntityId=$unifiedEntityId, heroImageAsset=$heroImageAsset)"
}
