/*
 * Holds a page fragment's result. Only __typename and id are non-null. The class overrides
 * toString, hashCode and equals by hand while keeping value semantics over all six properties.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class PageFragmentData(
	val __typename: String,
	val id: String,
	val sessionId: String?,
	val expires: Any?,
	val trackingInfo: PinotTrackingInfo?,
	val sections: Sections?,
) : Fragment.Data {

	/**
	 * The printed label is a fixed string and stays as it is even if the class is renamed.
	 */
	override fun toString():String = buildString {
		append("PinotDefaultGamesSdkPageFragment(")
		append("__typename=$__typename, ")
		append("id=$id, ")
		append("sessionId=$sessionId, ")
		append("expires=$expires, ")
		append("trackingInfo=$trackingInfo, ")
		append("sections=$sections")
		append(')')
	}

	/**
	 * Folds the hashes with multiplier 31, and a null property adds 0. With hashes a for
	 * __typename and b for id and every nullable property null, the result is a·31⁵ + b·31⁴. It
	 * wraps on Int overflow.
	 */
	override fun hashCode():Int {
		var result = __typename.hashCode()
		result = result * 0x1F
		result = (result + id.hashCode()) * 0x1F
		result = (result + (sessionId?.hashCode() ?: 0)) * 0x1F
		result = (result + (expires?.hashCode() ?: 0)) * 0x1F
		result += (trackingInfo?.hashCode() ?: 0)
		return result * 0x1F + (sections?.hashCode() ?: 0)
	}

	/**
	 * Compares the same six properties that hashCode uses, so equal objects hash alike. expires is
	 * Any?, so its comparison depends on that value's own equals.
	 */
	override fun equals(other:Any?):Boolean {
		if (this === other) return true
		if (other !is PageFragmentData) return false
		if (__typename != other.__typename) return false
		if (id != other.id) return false
		val sessionIdDiffers = sessionId != other.sessionId
		if (sessionIdDiffers) return false
		val expiresDiffers = expires != other.expires
		if (expiresDiffers) return false
		val trackingInfoDiffers = trackingInfo != other.trackingInfo
		if (trackingInfoDiffers) return false
		val sectionsDiffer = sections != other.sections
		if (sectionsDiffer) return false
		return true
	}
}
