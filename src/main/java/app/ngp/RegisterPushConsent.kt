/*
 * Holds a list of push consent infos that may be null.
 */
package app.ngp

data class RegisterPushConsent(
    val infos: List<Info>?,
)
