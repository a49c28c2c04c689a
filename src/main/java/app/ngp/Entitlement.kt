/*
 * Pairs a config flag namespace with its enabled state; either may be null.
 */
package app.ngp

import app.graphql.schema.ConfigFlagType

data class Entitlement(
  val namespace: ConfigFlagType?,
  val enabled: Boolean?,
)
