/*
 * Pairs a PhoneCode with a flag marking the user's current-location country; this is the element
 * type of the selector list and its search results.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import java.io.Serializable

data class PhoneCodeListWrapper(
    val phoneCode: PhoneCode,
    val currentLocation: Boolean
) : Serializable {
    companion object {
        private const val toStringPrefix: String = ""
        private const val toStringSeparator: String = ""
    }
    /**
     * The flag takes part in equality, so the same country with different flags gives two unequal
     * entries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneCodeListWrapper) return false
        if (phoneCode != other.phoneCode) return false
        if (currentLocation != other.currentLocation) return false
        return true
    }

    override fun hashCode(): Int {
        var result = phoneCode.hashCode()
        result = 31 * result + currentLocation.hashCode()
        return result
    }

    override fun toString(): String {
        return "$toStringPrefix$phoneCode$toStringSeparator$currentLocation)"
    }
}
