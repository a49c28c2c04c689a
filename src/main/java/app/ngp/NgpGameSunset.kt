/*
 * Holds a sunset date typed only as Any? together with an optional boolean warning flag.
 */
package app.ngp

data class NgpGameSunset(
  val ngpSunsetDate: Any?,
  val ngpDisplaySunsetWarning: Boolean?
)
