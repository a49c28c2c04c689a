/*
 * Carries only a GraphQL type name, so two instances are equal exactly when their type names
 * match.
 */
package app.model3

public class StatValueNotFoundError(
  public val typename: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatValueNotFoundError) return false
    if (typename != other.typename) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    return result
  }

  /**
   * The printed label differs from the class name.
   */
  override fun toString(): String = "OnNGPStat_StatValueNotFoundError(__typename=$typename)"
}
