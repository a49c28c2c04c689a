package app.ngp

import com.apollographql.apollo3.api.Mutation

/**
 * Holds the single field revokePushConsent that its response adapter reads and writes.
 */
data class DeviceResponse(
  val revokePushConsent: RevokePushConsent,
) : Mutation.Data
