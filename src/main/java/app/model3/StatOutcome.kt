/*
 * Apollo fragment data holding a required type name and three nullable variant fields. Each
 * variant stays null unless its data is present.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class StatOutcome(
    val __typename: String,
    val onNGPStat_SubmitStatValueAsIntSuccess: NgpStatSubmitSuccess?,
    val onNGPStat_UnknownStatDefinitionError: OnNGPStatUnknownStatDefinitionError?,
    val onNGPStat_ArchivedStatDefinitionError: ArchivedStatDefinitionError?,
) : Fragment.Data
