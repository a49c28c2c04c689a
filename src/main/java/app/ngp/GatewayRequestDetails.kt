/*
 * Pairs a required __typename with an optional requestId; equality needs both to match, and a null
 * requestId adds 0 to the hash, leaving 31 times the typename hash.
 */
package app.ngp

class GatewayRequestDetails(
  val __typename: String,
  val requestId: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GatewayRequestDetails) return false
    if (__typename != other.__typename) return false
    if (requestId != other.requestId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (requestId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "GatewayRequestDetails(__typename=$__typename, requestId=$requestId)"
  }
}
