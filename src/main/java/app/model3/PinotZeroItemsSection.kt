package app.model3

import com.apollographql.apollo3.api.Fragment

/**
 * Empty section, i.e. with no items.
 */
data class PinotZeroItemsSection(
  val id: String,
) : Fragment.Data
