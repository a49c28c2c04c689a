/*
 * Holds the outcome of a login as a Status plus an optional profile id and name, compared and
 * hashed on all three fields. Its companion fills the toString fragments from
 * LoginConfigResult.decryptString when the class loads.
 */
package com.netflix.mediaclient.ui.api

import app.text.StringAppender
import com.netflix.mediaclient.android.app.Status

data class LoginResult(
    val status: Status,
    val profileId: String?,
    val name: String?,
) {
    companion object {
        internal lateinit var statusNullMessage : String
        internal lateinit var toStringPrefix : String
        internal lateinit var toStringSeparator1 : String
        init { initLoginStrings(false) }
        internal lateinit var toStringSeparator2 : String
        @JvmStatic
        fun initLoginStrings(boolean: Boolean) {
            if (boolean) initLoginStrings(false)
            toStringPrefix = LoginConfigResult.decryptString("")
            toStringSeparator1 = LoginConfigResult.decryptString("")
            statusNullMessage = LoginConfigResult.decryptString("")
            toStringSeparator2 = LoginConfigResult.decryptString("")
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginResult) return false
        val result: LoginResult = other
        return if (status != result.status) false else if (profileId != result.profileId) false else if (name != result.name) false else true
    }
    override fun hashCode(): Int {
        val result = status.hashCode()
        // Null fields count as 0, taken in the order status, profileId, name. For example, a
        // status hash of 1, a null profileId and a name hash of 5 give ((1*31+0)*31)+5 = 966.
        return name?.hashCode()?.let { (((result * 31) + (profileId?.hashCode() ?: 0)) * 31) + it } ?: (((result * 31) + (profileId?.hashCode() ?: 0)) * 31)
    }
    override fun toString(): String {
        // The name and the closing ')' go through StringAppender.appendAndClose rather than plain
        // appends.
        return StringAppender.appendAndClose(StringBuilder(toStringPrefix).append(status).append(
            toStringSeparator1).append(profileId).append(toStringSeparator2), name, ')')
    }
}
