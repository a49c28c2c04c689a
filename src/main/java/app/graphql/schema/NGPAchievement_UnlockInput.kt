/*
 * Holds an achievement name and an idempotent key in read-only fields, with equality, hashing and
 * text form built from both.
 */
package app.graphql.schema

class NGPAchievement_UnlockInput(
  val achievementName: String,
  val idempotentKey: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPAchievement_UnlockInput) return false
    if (achievementName != other.achievementName) return false
    if (idempotentKey != other.idempotentKey) return false
    return true
  }

  /**
   * Computes 31 * hash(achievementName) + hash(idempotentKey); with hashes 2 and 5 the result is
   * 67, and Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var combing = achievementName.hashCode()
    combing = 31 * combing
    combing = combing + idempotentKey.hashCode()
    return combing
  }

  override fun toString(): String =
      "NGPAchievement_UnlockInput(achievementName=$achievementName, idempotentKey=$idempotentKey)"
}
