/*
 * Pairs a GraphQL type name with its recurring state entries fragment.
 */
package app.ngp

import app.model3.RecurringStateEntries

public data class RecurringState(
  public val __typename: String,
  public val recurringStateEntries: RecurringStateEntries,
)
