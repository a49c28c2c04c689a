package app.model3

/**
 * Response object that ItemSummaryAdapter reads and writes field by field.
 */
data class GameBillboard(
  val id: Int,
  val leaderboardData: PromoVideo?,
  val itemOwner: ItemOwner?,
  val itemMedia: ItemMedia?,
)
