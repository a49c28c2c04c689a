/*
 * Query response data holding the optional progress slot result, with a labelled toString.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

data class ProgressQueryData(
    val ngpProgress_slot: NgpProgressSlot?
) : Query.Data {
  override fun toString(): String = "Data(ngpProgress_slot=$ngpProgress_slot)"
}
