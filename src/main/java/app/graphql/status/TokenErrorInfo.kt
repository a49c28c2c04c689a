/*
 * Holds the successful result of the token request: the token is returned as detail text and the
 * nonce as debug info, under the fixed status TOKEN_ISSUED. Its companion also holds the
 * table-based decodeString that the status classes use to build their texts.
 */
package app.graphql.status

import com.netflix.mediaclient.StatusCode

class TokenErrorInfo(private val token: String, private val nonce: String) : ErrorInfo {
    /**
     * This is constant for every instance, so equality and hashing use only the token and nonce.
     */
    private val statusCode: StatusCode = StatusCode.TOKEN_ISSUED

    override fun getStatusCode(): StatusCode {
        return statusCode
    }

    override fun getDetailText(): String {
        return token
    }

    override fun getDebugInfo(): String {
        return nonce
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TokenErrorInfo) {
            return false
        }
        if (token != other.token) {
            return false
        }
        if (nonce != other.nonce) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return token.hashCode() * 31 + nonce.hashCode()
    }

    override fun toString(): String {
        return StringBuilder(toStringPrefix).append(token).append(toStringSuffix).append(nonce).append(')').toString()
    }

    companion object {
        private lateinit var tokenParamName: String
        @JvmField
        var decodeTable: CharArray? = null
        private lateinit var nonceParamName: String
        private lateinit var toStringSuffix: String
        private lateinit var toStringPrefix: String

        init {
            initStrings(false)
        }

        /**
         * Each output char is the input char at the same index XORed with the table entry at that
         * index, so the output always has the input's length.
         */
        fun decodeString(encoded: String): String {
            // The XOR key table is built once on first use
            if (decodeTable == null) {
                val table = CharArray(32767)
                decodeTable = table
                var value = 3
                for (unit in 0 until 32767) {
                    // Each entry depends on the previous value, so the table must be filled in
                    // order; the modulo keeps every entry within 0..62.
                    value = (value + (value xor unit) + 30) % 63
                    table[unit] = value.toChar()
                }
            }
            val small = decodeTable!!
            val encodedChars = CharArray(encoded.length)
            val chars = encoded.toCharArray()
            // Inputs longer than 32767 chars run past the table and throw
            // ArrayIndexOutOfBoundsException.
            for (i in 0 until encoded.length) {
                // encodedChars starts zero-filled, so += here simply stores the XOR result.
                encodedChars[i] += (chars[i].code xor small[i].code)
            }
            return String(encodedChars)
        }

        /**
         * The companion init calls this when the class loads, so decodeString is ready before the
         * other status classes call it from their own companions.
         */
        fun initStrings(initialized: Boolean) {
            if (initialized) {
                initStrings(false)
            }
            nonceParamName = decodeString("")
            toStringSuffix = decodeString("")
            tokenParamName = decodeString("")
            toStringPrefix = decodeString("")
        }
    }
}
