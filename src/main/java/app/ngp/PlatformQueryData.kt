/*
 * Top-level Apollo query data with two nullable fields, the current platform game and the gateway
 * request details, so either may be absent.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

public data class PlatformQueryData(
  public val ngpCurrentPlatformGame: NgpCurrentPlatformGame2?,
  public val gatewayRequestDetails: GatewayRequestDetails?,
) : Query.Data {
  override fun toString(): String =
      "Data(ngpCurrentPlatformGame=$ngpCurrentPlatformGame, gatewayRequestDetails=$gatewayRequestDetails)"
}
