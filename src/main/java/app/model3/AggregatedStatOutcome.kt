/*
 * Carries one GraphQL fragment result: the __typename string plus three nullable fields, one per
 * possible stat outcome type.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class AggregatedStatOutcome(
    val __typename: String,
    val onNGPStat_StatValueSuccess: StatValueSuccess?,
    val onNGPStat_UnknownStatDefinitionError: UnknownStatDefinitionError?,
    val onNGPStat_StatValueNotFoundError: StatValueNotFoundError?
) : Fragment.Data
