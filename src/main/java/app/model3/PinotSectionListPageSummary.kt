/*
 * Holds six values as fragment data, with value equality across all six, null-tolerant hashing and
 * a toString that lists every field.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

class PinotSectionListPageSummary(
  val expiresTime: Any?,
  val id: String,
  val version: String?,
  val sessionId: String?,
  val displayString: String?,
  val trackingInfo: TrackingInfo2?
) : Fragment.Data {
  /**
   * Each of the six fields must be equal for a match. expiresTime is typed Any?, so how it
   * compares depends on the equals of whatever object it holds at runtime.
   */
  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotSectionListPageSummary) return false

    if (expiresTime != other.expiresTime) return false
    if (id != other.id) return false
    if (version != other.version) return false
    if (sessionId != other.sessionId) return false
    if (displayString != other.displayString) return false
    if (trackingInfo != other.trackingInfo) return false
    return true
  }

  override public fun hashCode(): Int {
    // A null field counts as 0 in the hash. Each step multiplies the running result by 31 before
    // adding, so field order matters. For example, an all-null row apart from id still differs per
    // id.
    var result = expiresTime?.hashCode() ?: 0
    result = 31 * result + id.hashCode()
    result = 31 * result + (version?.hashCode() ?: 0)
    result = 31 * result + (sessionId?.hashCode() ?: 0)
    result = 31 * result + (displayString?.hashCode() ?: 0)
    result = 31 * result + (trackingInfo?.hashCode() ?: 0)
    return result
  }

  override public fun toString(): String = """PinotSectionListPageSummary(expiresTime=$expiresTime, id=$id, version=$version, sessionId=$sessionId, displayString=$displayString, trackingInfo=$trackingInfo)"""
}
