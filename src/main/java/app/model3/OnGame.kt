/*
 * Immutable record of a game: a numeric id, a page-type holder, a unified entity id, an optional
 * title, and an optional list of tags whose entries may themselves be null. equals compares all
 * five fields, and hashCode folds the same five with the 31 multiplier, so the two stay
 * consistent.
 */
package app.model3

import app.graphql.schema.IntScalarHolder

public final class OnGame {
  public val gameId: Int

  public val detailsPageType: IntScalarHolder

  public val unifiedEntityId: String

  public val title: String?

  public val tags: List<GameTag?>?

  public constructor(
    gameId: Int,
    detailsPageType: IntScalarHolder,
    unifiedEntityId: String,
    title: String?,
    tags: List<GameTag?>?
  ) {
    this.gameId = gameId
    this.detailsPageType = detailsPageType
    this.unifiedEntityId = unifiedEntityId
    this.title = title
    this.tags = tags
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnGame) return false
    if (gameId != other.gameId) return false
    if (detailsPageType != other.detailsPageType) return false
    if (unifiedEntityId != other.unifiedEntityId) return false
    if (title != other.title) return false
    // List equality compares element by element, so the same tags in a different order make the
    // instances unequal, and null entries must line up.
    if (tags != other.tags) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = gameId.hashCode()
    result = 31 * result + detailsPageType.hashCode()
    result = 31 * result + unifiedEntityId.hashCode()
    // A null title adds 0. For gameId 7, the title step becomes 31 × (running result) + 0.
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (tags?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = StringBuilder().append("OnGame(gameId=").append(gameId).append(", detailsPageType=").append(detailsPageType).append(", unifiedEntityId=").append(unifiedEntityId).append(", title=").append(title).append(", tags=").append(tags).append(")").toString()
}
