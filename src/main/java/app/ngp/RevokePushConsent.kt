/*
 * Holds an optional list of Info2 entries, with generated equality.
 */
package app.ngp

data class RevokePushConsent(val infos: List<Info2>?)
