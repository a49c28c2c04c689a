/*
 * Describes the outcome of choosing a profile: a Status, the chosen profile if any, and an
 * optional localized message. The companion fills the toString fragments from
 * LoginConfigResult.decryptString when the class loads. Equality, hashing and the text form cover
 * all three fields.
 */
package com.netflix.mediaclient.ui.api

import app.text.StringAppender
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

data class SelectProfileResult(
    val status: Status,
    val profile: UserProfile?,
    val localizedMessage : String? = null,
) {
    companion object {
        internal lateinit var statusNullMessage : String
        internal lateinit var toStringPrefix : String
        internal lateinit var toStringSeparator1 : String
        init { initSelectProfileStrings(false) }
        internal lateinit var toStringSeparator2 : String
        @JvmStatic
        fun initSelectProfileStrings(boolean: Boolean) {
            if (boolean) initSelectProfileStrings(false)
            toStringSeparator1 = LoginConfigResult.decryptString("")
            toStringPrefix = LoginConfigResult.decryptString("")
            statusNullMessage = LoginConfigResult.decryptString("")
            toStringSeparator2 = LoginConfigResult.decryptString("")
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectProfileResult) return false
        val result: SelectProfileResult = other
        return if (status != result.status) false else if (profile != result.profile) false else if (localizedMessage != result.localizedMessage) false else true
    }
    override fun hashCode(): Int {
        val result = status.hashCode()
        // Each null field adds 0. A status hash of 1 with a null profile and a message hash of 4
        // gives ((31+0)*31)+4 = 965.
        return (((result * 31) + (profile?.hashCode() ?: 0)) * 31) + (localizedMessage?.hashCode() ?: 0)
    }
    override fun toString(): String {
        val nowStr = StringBuilder(toStringPrefix).append(status).append(toStringSeparator1)
            .append(profile).append(toStringSeparator2)
        return StringAppender.appendAndClose(nowStr, localizedMessage, ')')
    }
}
