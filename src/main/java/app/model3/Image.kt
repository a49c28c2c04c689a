/*
 * Holds a single optional URL string for an image.
 */
package app.model3

data class Image(
    val url: String?
)
