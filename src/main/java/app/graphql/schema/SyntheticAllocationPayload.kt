package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Each field is Optional: Absent omits it from the request, Present(null) sends null.
 */
data class SyntheticAllocationPayload(val appVersion: Optional<Any?>, val appVersionState: Optional<Any?>, val osVersion: Optional<Any?>, val sdkVersion: Optional<Any?>)
