/*
 * Holds a fragment result, __typename and an optional PinotHawkinsButton, printed under the label
 * "PinotButton".
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class PinotButtonData(
  val __typename: String,
  val pinotHawkinsButton: PinotHawkinsButton?,
) :
    Fragment.Data {

  override fun toString(): String =
      "PinotButton(__typename=" + __typename + ", pinotHawkinsButton=" + pinotHawkinsButton + ")"
}
