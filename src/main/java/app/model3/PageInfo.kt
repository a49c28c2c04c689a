/*
 * Pairs a typename with a PageInfo2 value; toString shows both fields.
 */
package app.model3

data class PageInfo(
  val typename: String,
  val pageInfo: PageInfo2,
) {
  override fun toString() = "PageInfo(__typename=$typename, pageInfo=$pageInfo)"
}
