/*
 * Pairs an entity id with artwork that may be null.
 */
package app.ngp

public data class GlobalAsset(
  val unifiedEntityId: String,
  val artwork: Artwork?,
)
