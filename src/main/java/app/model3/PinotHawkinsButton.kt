/*
 * Holds an Apollo fragment's data for a button: its __typename, an optional display string and a
 * required onPress value, compared field by field for equality.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

class PinotHawkinsButton(
  val typename: String,
  val displayString: String?,
  val onPress: OnPress,
) : Fragment.Data {
  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is PinotHawkinsButton) return false

    if (typename != o.typename) return false
    if (displayString != o.displayString) return false
    if (onPress != o.onPress) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // A null displayString contributes 0, so only typename and onPress then shape the hash.
    result = 31 * result + (displayString?.hashCode() ?: 0)
    result = 31 * result + onPress.hashCode()
    return result
  }

  override fun toString(): String {
    return "PinotHawkinsButton(__typename=$typename, displayString=$displayString, onPress=$onPress)"
  }
}
