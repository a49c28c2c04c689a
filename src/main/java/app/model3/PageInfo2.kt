/*
 * Cursor pagination state: optional start and end cursors, plus flags for further pages in each
 * direction.
 */
package app.model3

data class PageInfo2(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
) {
    override fun toString(): String =
        "PageInfo(startCursor=$startCursor, endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage)"
}
