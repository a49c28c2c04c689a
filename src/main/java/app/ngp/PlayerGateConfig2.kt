/*
 * Carries player gate settings: gate locations, a maximum count of gate failures and an age-gate
 * block, all nullable. toString prints them under the label NgpPlayerGateConfig.
 */
package app.ngp

import app.graphql.schema.GateLocation

public data class PlayerGateConfig2(
  public val gateLocations: List<GateLocation>?,
  public val maximumGateFailures: Int?,
  public val playerAgeGate: PlayerAgeGate2?,
) {
  public override fun toString(): String = "NgpPlayerGateConfig(gateLocations=" + gateLocations +
      ", maximumGateFailures=" + maximumGateFailures + ", playerAgeGate=" + playerAgeGate + ")"
}
