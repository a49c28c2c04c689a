/*
 * Encodes bytes as single-line Base64 text and decodes such text back.
 */
package com.netflix.mediaclient.util

import android.util.Base64

/** Base64 without line breaks. */
object Base64Encoder {
    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    /**
     * Malformed input throws IllegalArgumentException.
     */
    @JvmStatic
    fun decode(value: String): ByteArray = Base64.decode(value, Base64.NO_WRAP)
}
