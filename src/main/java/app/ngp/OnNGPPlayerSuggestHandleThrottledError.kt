/*
 * Wraps a single error message and prints it under its own label.
 */
package app.ngp

public data class OnNGPPlayerSuggestHandleThrottledError(
  val message: String,
) {
  override fun toString(): String = "OnNGPPlayer_SuggestHandleThottledError(message=" + message + ")"
}
