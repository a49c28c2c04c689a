/*
 * Holds the preferred language string for a game; equality and hash follow that single value, and
 * toString prints a prefixed label instead of the class name.
 */
package app.ngp

class ResetPreferredLanguageSuccess(
  val preferredLanguageForGame: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResetPreferredLanguageSuccess) return false
    if (preferredLanguageForGame != other.preferredLanguageForGame) return false
    return true
  }

  override fun hashCode(): Int {
    return preferredLanguageForGame.hashCode()
  }

  override fun toString(): String {
    return "OnNGPPlayer_ResetPreferredLanguageSuccess(preferredLanguageForGame=$preferredLanguageForGame)"
  }
}
