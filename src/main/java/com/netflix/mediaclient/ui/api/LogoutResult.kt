/*
 * Holds the outcome of a logout as a Status and an optional message, with equality and hashing
 * over both. The companion fills the toString fragments from LoginConfigResult.decryptString at
 * class load.
 */
package com.netflix.mediaclient.ui.api

import app.text.StringAppender
import com.netflix.mediaclient.android.app.Status

data class LogoutResult(
    val status: Status,
    val message: String?,
) {
    companion object {
        internal lateinit var statusNullMessage : String
        internal lateinit var toStringPrefix : String
        init { initLogoutStrings(false) }
        internal lateinit var toStringSeparator : String
        @JvmStatic
        fun initLogoutStrings(boolean: Boolean) {
            if (boolean) initLogoutStrings(false)
            statusNullMessage = LoginConfigResult.decryptString("")
            toStringPrefix = LoginConfigResult.decryptString("")
            toStringSeparator = LoginConfigResult.decryptString("")
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutResult) return false
        val result: LogoutResult = other
        return if (status != result.status) false else if (message != result.message) false else true
    }
    override fun hashCode(): Int {
        val result = status.hashCode()
        // A null message adds nothing after the multiply, so a status hash of 2 gives 62, and a
        // message hash of 3 on top of it gives 65.
        return message?.hashCode()?.let { (result * 31) + it } ?: (result * 31)
    }
    override fun toString(): String {
        return StringAppender.appendAndClose(StringBuilder(toStringPrefix).append(status).append(
            toStringSeparator), message, ')')
    }
}
