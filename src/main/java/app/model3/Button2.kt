/*
 * Holds a type name and a PinotButtonData value with value equality: two instances are equal only
 * when both fields are equal.
 */
package app.model3

class Button2(
  val typename: String,
  val pinotButton: PinotButtonData
) {
  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Button2) return false

    if (typename != other.typename) return false
    if (pinotButton != other.pinotButton) return false
    return true
  }

  /**
   * The hash starts from typename and folds in pinotButton as 31 * h + x, so it covers the same
   * fields equals compares.
   */
  override public fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + pinotButton.hashCode()
    return result
  }

  override public fun toString(): String =
      """Button(__typename=$typename, pinotButton=$pinotButton)"""
}
