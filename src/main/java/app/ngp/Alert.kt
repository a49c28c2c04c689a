/*
 * Holds an alert fragment result as its reported __typename plus its AlertFields data, with value
 * equality and hashing over both fields.
 */
package app.ngp

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields

class Alert(
  val typename: String,
  val alertFields: AlertFields,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Alert) return false
    if (typename != other.typename) return false
    if (alertFields != other.alertFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is 31 * typename hash + fields hash in Int arithmetic, which wraps on overflow. It
    // matches equals because both use the same two fields.
    var result = typename.hashCode()
    result = 31 * result + alertFields.hashCode()
    return result
  }

  override fun toString(): String = "Alert(__typename=$typename, alertFields=$alertFields)"
}
