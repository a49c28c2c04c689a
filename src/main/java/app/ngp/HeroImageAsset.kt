/*
 * Image asset reference whose url and key may each be null.
 */
package app.ngp

data class HeroImageAsset(
  val url: String?,
  val key: String?,
)
