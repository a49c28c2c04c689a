/*
 * Holds a required leaderboard name plus an optional entry count and an optional RecurringState2,
 * and toString uses the label OnNGPLeaderboard.
 */
package app.ngp

data class OnNgpLeaderboard4(
  val name: String,
  val totalPlayerEntries: Int?,
  val recurringState: RecurringState2?
) {
  override fun toString(): String =
      "OnNGPLeaderboard(name=$name, totalPlayerEntries=$totalPlayerEntries, recurringState=$recurringState)"
}
