/*
 * Holds two nullable strings, each of which may be absent on its own.
 */
package app.model3

data class SubGame(
    val universalLinkUri: String?,
    val displaySubtitle: String?
)
