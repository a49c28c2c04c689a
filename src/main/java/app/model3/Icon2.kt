/*
 * Pairs a GraphQL type name with a basic image, and both must match for equality.
 */
package app.model3

public class Icon2(
  public val typename: String,
  public val basicImage: BasicImage,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Icon2) return false
    if (typename != other.typename) return false
    if (basicImage != other.basicImage) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // For example, a type name hash h and an image hash i give 31 * h + i.
    result = 31 * result + (basicImage.hashCode())
    return result
  }

  override fun toString(): String = "Icon(__typename=$typename, basicImage=$basicImage)"
}
