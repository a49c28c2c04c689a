/*
 * Carries the result of a profile lookup: a Status, the list of profiles and the current profile,
 * which may be null. Equality and hashing cover all three fields. toString joins them with text
 * fragments the companion takes from LoginConfigResult.decryptString when the class loads.
 */
package com.netflix.mediaclient.ui.api

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

data class ProfilesResult(
    val status: Status,
    val profileList: List<UserProfile>,
    val currentProfile: UserProfile?,
) {
    companion object {
        internal lateinit var statusNullMessage : String
        internal lateinit var profileListNullMessage : String
        internal lateinit var toStringSeparator1 : String
        internal lateinit var toStringSeparator2 : String
        internal lateinit var toStringPrefix : String
        init { initProfilesStrings(false) }
        @JvmStatic
        fun initProfilesStrings(boolean: Boolean) {
            if (boolean) initProfilesStrings(false)
            toStringSeparator2 = LoginConfigResult.decryptString("")
            profileListNullMessage = LoginConfigResult.decryptString("")
            toStringSeparator1 = LoginConfigResult.decryptString("")
            statusNullMessage = LoginConfigResult.decryptString("")
            toStringPrefix = LoginConfigResult.decryptString("")
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfilesResult) return false
        val result: ProfilesResult = other
        // List equality is element by element and in order, so the same profiles in another order
        // make two results unequal.
        return if (status != result.status) false else if (profileList != result.profileList) false else if (currentProfile != result.currentProfile) false else true
    }
    override fun hashCode(): Int {
        val result = status.hashCode()
        // profileList is non-null and hashed directly, while a null currentProfile adds 0. A
        // status hash of 1, a list hash of 2 and a null profile give ((31+2)*31)+0 = 1023.
        return (((result * 31) + profileList.hashCode()) * 31) + (currentProfile?.hashCode() ?: 0)
    }
    override fun toString(): String {
        return StringBuilder(toStringPrefix).append(status).append(toStringSeparator1).append(
            profileList).append(toStringSeparator2).append(currentProfile).append(')').toString()
    }
}
