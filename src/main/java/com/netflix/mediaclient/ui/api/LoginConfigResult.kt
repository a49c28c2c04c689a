/*
 * Pairs a Status with optional login configuration data from a GraphQL query, and gives the pair
 * value equality, a hash and a text form. The companion fills the toString fragments through
 * decryptString when the class loads. The other result classes in this package call the same
 * decryptString, so they all share one key table.
 */
package com.netflix.mediaclient.ui.api

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

data class LoginConfigResult(
    val status: Status,
    val response: NgpLoginConfigurationQuery.Data?,
) {
    companion object {
        internal lateinit var statusNullMessage : String
        internal lateinit var toStringPrefix : String
        /**
         * Built on the first decryptString call and reused by every later call from any result
         * class.
         */
        @JvmField
        var keyTable: CharArray? = null
        init { initConfigStrings(false) }
        internal lateinit var toStringSeparator : String
        @JvmStatic
        fun initConfigStrings(boolean: Boolean) {
            if (boolean) initConfigStrings(false)
            statusNullMessage = decryptString("")
            toStringPrefix = decryptString("")
            toStringSeparator = decryptString("")
        }
        // Decodes an obfuscated string against a lazily generated key table
        @JvmStatic
        fun decryptString(string: String): String {
            // Each input char is XORed with the table entry at the same index, so an input longer
            // than the table's 32767 entries would index past its end.
            var table = keyTable
            if (table == null) {
                table = CharArray(32767)
                keyTable = table
                var value = 3
                for (id in 0..32766) {
                    // Both terms of the sum are non-negative and it cannot overflow, so each entry
                    // lies between 0 and 62.
                    value = (value + (value xor id) + 79) % 63
                    table[id] = value.toChar()
                }
            }
            val chars = CharArray(string.length)
            val stringChars = string.toCharArray()
            for (idx in string.indices) {
                val decrypted = stringChars[idx].code xor table[idx].code
                chars[idx] = (chars[idx].code + decrypted).toChar()
            }
            return String(chars)
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginConfigResult) return false
        val result: LoginConfigResult = other
        return if (status != result.status) false else if (response != result.response) false else true
    }
    override fun hashCode(): Int {
        val result = status.hashCode()
        // A null response adds nothing after the multiply, so a status hash of 2 gives 62.
        return response?.hashCode()?.let { (result * 31) + it } ?: (result * 31)
    }
    override fun toString(): String {
        return StringBuilder(toStringPrefix).append(status).append(toStringSeparator)
            .append(response).append(')').toString()
    }
}
