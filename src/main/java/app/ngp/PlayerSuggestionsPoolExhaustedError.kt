/*
 * Holds the single required message of this error; two instances are equal exactly when their
 * messages are equal.
 */
package app.ngp

class PlayerSuggestionsPoolExhaustedError(
  val message: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlayerSuggestionsPoolExhaustedError) return false
    if (message != other.message) return false

    return true
  }

  /**
   * The hash is just the String hash of message.
   */
  override fun hashCode(): Int {
    var __result = message.hashCode()
    return __result
  }

  override fun toString(): String = "OnNGPPlayer_HandleSuggestionsPoolExhaustedError(message=$message)"
}
