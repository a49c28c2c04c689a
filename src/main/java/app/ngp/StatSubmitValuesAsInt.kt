/*
 * Result of submitting stat values as integers. It holds a response type name and a stat outcome
 * that is never null.
 */
package app.ngp

import app.model3.StatOutcome

data class StatSubmitValuesAsInt(
    val typename: String,
    val statOutcome: StatOutcome
        ) {
  override fun toString(): String =
      "NgpStat_submitStatValuesAsInt(__typename=$typename, statOutcome=$statOutcome)"
}
