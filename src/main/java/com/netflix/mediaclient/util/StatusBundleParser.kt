/*
 * Turns a Bundle holding a numeric status code, a retry flag and a message into a StatusResult.
 * The companion fills the bundle key names once when it initializes, before statusFromBundle can
 * read them.
 */
package com.netflix.mediaclient.util

import activity.DetailedStatus
import activity.StatusConstants
import activity.StatusResult
import android.os.Bundle
import com.netflix.mediaclient.StatusCode

abstract class StatusBundleParser {
    companion object {
        private lateinit var messageKey: String
        private lateinit var flagKey: String
        private lateinit var bundleParamName: String
        private lateinit var codeKey: String

        @JvmStatic
        fun statusFromBundle(bundle: Bundle, default: Int): StatusResult {
            // Bundle.getInt returns the given default when the key is missing or holds a non-int.
            val statusCode = bundle.getInt(codeKey, default)
            // Searches every StatusCode in turn. A code that matches none returns the shared
            // default status and drops the flag and message; e.g. 7 with no StatusCode of value 7
            // yields StatusConstants.defaultStatus.
            val nativeStatus = StatusCode.values().find { it.value == statusCode }
                ?: return StatusConstants.defaultStatus
            return DetailedStatus(nativeStatus).apply {
                // A missing flag reads as false and a missing message as null.
                retryable = bundle.getBoolean(flagKey, false)
                message = bundle.getString(messageKey)
            }
        }

        @JvmStatic
        fun initStrings(completed: Boolean) {
            if (completed) initStrings(false)
            messageKey = WebHelper.decode("")
            flagKey = WebHelper.decode("")
            bundleParamName = WebHelper.decode("")
            codeKey = WebHelper.decode("")
        }

        init {
            initStrings(false)
        }
    }
}
