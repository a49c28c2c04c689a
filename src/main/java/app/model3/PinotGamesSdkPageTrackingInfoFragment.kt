/*
 * Holds a request identifier string as this fragment's data.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class PinotGamesSdkPageTrackingInfoFragment(
  val requestId: String,
) : Fragment.Data
