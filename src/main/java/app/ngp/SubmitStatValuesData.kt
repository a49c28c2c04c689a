/*
 * Apollo mutation Data wrapping a non-null list of per-stat submission results.
 */
package app.ngp

import com.apollographql.apollo3.api.Mutation

class SubmitStatValuesData(
  val ngpStatSubmitStatValuesAsInts: List<StatSubmitValuesAsInt>,
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitStatValuesData) return false
    if (ngpStatSubmitStatValuesAsInts != other.ngpStatSubmitStatValuesAsInts) return false
    return true
  }

  override fun hashCode(): Int {
    // The list hash depends on element order and on each element's hashCode, so it agrees with the
    // order-sensitive list equality above.
    return ngpStatSubmitStatValuesAsInts.hashCode()
  }

  override fun toString(): String = StringBuilder("Data(ngpStat_submitStatValuesAsInts=").append(ngpStatSubmitStatValuesAsInts).append(')').toString()
}
