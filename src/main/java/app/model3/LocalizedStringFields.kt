/*
 * Fragment data carrying a type name and an optional string value; equality, hashing and text form
 * all use both fields.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

class LocalizedStringFields(
  @JvmField val typename: String,
  @JvmField val value: String?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocalizedStringFields) return false
    if (typename != other.typename) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // Mixes the two hashes with the multiplier 31; a null value adds 0.
    result = 31 * result + (value?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // The type name is printed under the label __typename, not typename.
    return "LocalizedStringFields(__typename=$typename, value=$value)"
  }
}
