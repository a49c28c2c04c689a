/*
 * Pairs a type name with a page tracking fragment. equals compares both in full, while hashCode
 * uses the type name and only the fragment's requestId.
 */
package app.model3

class PinotTrackingInfo(
    val __typename: String,
    val pinotGamesSdkPageTrackingInfoFragment: PageTrackingInfoFragment,
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PinotTrackingInfo) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.pinotGamesSdkPageTrackingInfoFragment != other.pinotGamesSdkPageTrackingInfoFragment) {
        return false
      }
      return true
    }



    override fun hashCode(): Int {
      // Only the requestId enters the hash, so two instances with the same type name and requestId
      // hash alike even when their other fragment fields differ.
      var result = 31 * this.__typename.hashCode() + this.pinotGamesSdkPageTrackingInfoFragment.requestId.hashCode()
      return result
    }

    public override fun toString(): String {
      return """TrackingInfo(__typename=${__typename}, pinotGamesSdkPageTrackingInfoFragment=${this.pinotGamesSdkPageTrackingInfoFragment})"""
    }
  }
