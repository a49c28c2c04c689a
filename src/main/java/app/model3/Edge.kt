/*
 * Holds a cursor string alongside a carousel section node that may be null.
 */
package app.model3

data class Edge(
    val cursor: String,
    val node: CarouselSectionNode?,
)
