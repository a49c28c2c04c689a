package app.ngp

import com.apollographql.apollo3.api.Mutation

/**
 * Holds the single field createGamingWebSocketAccessToken that its response adapter reads and writes.
 */
data class CreateGamingWebSocketAccessTokenData(
  val createGamingWebSocketAccessToken: CreateGamingWebSocketAccessToken,
) : Mutation.Data
