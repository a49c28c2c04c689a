package app.model3

/**
 * The game's content advisory that PlayerAdapter reads; every field may be null.
 */
data class GameContentAdvisory(
  val id: String?,
  val rank: Int?,
  val level: Int?,
  val nickname: String?,
  val country: String?,
  val points: Int?,
  val tags: List<NullableIntStringData?>?,
  val avatar: String?,
  val bio: String?,
)
