/*
 * Input holding an optional, nullable list of EnumConstants for canHandleActions.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class PinotCapabilitiesButtonBaseInput(val canHandleActions: Optional<List<EnumConstants>?>)
