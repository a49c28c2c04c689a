/*
 * Holds one artwork's URL, which may be null.
 */
package app.model3

data class Artwork(
    val url: String?,
)
