/*
 * Holds a type name and its action data, with equality and hashing over both fields. toString
 * labels the name as __typename and the class as OnPress.
 */
package app.model3

class OnPress2(
  val typename: String,
  val anyAction: AnyActionData,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnPress2) return false
    if (typename != other.typename) return false
    if (anyAction != other.anyAction) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // The usual 31-multiplier combination is used, and since both fields are non-null, no null
    // case is needed.
    result = 31 * result + anyAction.hashCode()
    return result
  }

  override fun toString(): String {
    val result = StringBuilder("OnPress(")
    result.append("__typename=")
    result.append(typename)
    result.append(", ")
    result.append("anyAction=")
    result.append(anyAction)
    result.append(')')
    return result.toString()
  }
}
