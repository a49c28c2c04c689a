/*
 * Pairs a typename with the RecurringStateEntries fragment; toString prints it as RecurringState.
 */
package app.ngp

import app.model3.RecurringStateEntries

data class RecurringState2(
  val __typename: String,
  val recurringStateEntries: RecurringStateEntries,
) {
  override fun toString(): String =
      "RecurringState(__typename=$__typename, recurringStateEntries=$recurringStateEntries)"
}
