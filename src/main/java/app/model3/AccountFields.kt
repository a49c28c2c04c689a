/*
 * Fragment data whose owner guid and profile list are both required.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class AccountFields(
  @JvmField val ownerGuid: String,
  @JvmField val profiles: List<Profile2>
) : Fragment.Data
