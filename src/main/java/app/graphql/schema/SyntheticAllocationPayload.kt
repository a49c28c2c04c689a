/*
 * Carries optional app, OS and SDK version strings plus an optional appVersionState wrapper.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class SyntheticAllocationPayload(val appVersion: Optional<String?>, val appVersionState: Optional<WrapperValueThree?>, val osVersion: Optional<String?>, val sdkVersion: Optional<String?>)
