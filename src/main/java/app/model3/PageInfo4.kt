/*
 * Holds pagination state, an optional end cursor and two direction flags, with value equality over
 * all three fields, so instances can be compared like a data class.
 */
package app.model3

class PageInfo4(
  endCursor: String?,
  hasNextPage: Boolean,
  hasPreviousPage: Boolean,
) {
  val endCursor: String? = endCursor

  val hasNextPage: Boolean = hasNextPage

  val hasPreviousPage: Boolean = hasPreviousPage

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PageInfo4) return false

    if (this.endCursor != other.endCursor) return false

    if (this.hasNextPage != other.hasNextPage) return false

    if (this.hasPreviousPage != other.hasPreviousPage) return false

    return true
  }

  /**
   * A null endCursor counts as 0; for example, with a null cursor, true and false this gives
   * 31*1231 + 1237 = 39398.
   */
  override fun hashCode(): Int {
    var result = endCursor?.hashCode() ?: 0
    result = 31 * result + hasNextPage.hashCode()
    result = 31 * result + hasPreviousPage.hashCode()
    return result
  }

  override fun toString(): String =
      "PageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage)"
}
