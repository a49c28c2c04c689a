/*
 * Data holder wrapping a single BlockState as Apollo fragment data.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class BlockFields(
  val block: BlockState,
) : Fragment.Data
