/*
 * Pairs a __typename string with a non-null AggregatedStatOutcome; toString prints both under the
 * label NgpStat_aggregatedStatValue.
 */
package app.ngp

import app.model3.AggregatedStatOutcome

data class AggregatedStatValue(
  val __typename: String,
  val aggregatedStatOutcome: AggregatedStatOutcome
) {
  override fun toString(): String =
    "NgpStat_aggregatedStatValue(__typename=$__typename, aggregatedStatOutcome=$aggregatedStatOutcome)"
}
