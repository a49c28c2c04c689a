/*
 * Wraps an optional image URL, with value equality on that URL.
 */
package app.model3

class Image2(
  val url: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Image2) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    // A null URL hashes to 0, which matches equals treating two null URLs as equal.
    var result = url?.hashCode() ?: 0
    return result
  }

  override fun toString(): String {
    // The printed label is Image, not the class name.
    val result = StringBuilder("Image(")
    result.append("url=")
    result.append(url)
    result.append(')')
    return result.toString()
  }
}
