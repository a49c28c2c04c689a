/*
 * Immutable value type holding one optional integer, runtimeSec.
 */
package app.model3

data class OnViewable(
  val runtimeSec: Int?,
)
