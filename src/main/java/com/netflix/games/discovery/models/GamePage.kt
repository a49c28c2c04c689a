/*
 * Holds a request id with an optional title, where equality and hashing look only at requestId.
 * The companion decodes strings by XOR against a character table that is built on first use and
 * then shared.
 */
package com.netflix.games.discovery.models

class GamePage(
    val requestId: String,
    val title: String? = null,
) {
    override fun toString(): String = "GamePage(requestId=$requestId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only requestId is compared, so two pages that differ only in title are equal, which
        // matches hashCode.
        if (other !is GamePage) return false

        if (requestId != other.requestId) return false

        return true
    }

    override fun hashCode(): Int = requestId.hashCode()

    companion object {
        @JvmField
        var charTable: CharArray? = null

        @JvmStatic
        fun decodeString(str: String): String {
            // Builds the shared key table once, then XORs each char with the entry at its position.
            if (charTable == null) {
                val table = CharArray(32767)
                charTable = table
                var key = 3
                for (index in 0 until 32767) {
                    // The left side is never negative, so each table entry falls in 0..62.
                    key = (key + (key xor index) + 83) % 63
                    table[index] = key.toChar()
                }
            }
            val table = charTable!!
            val result = CharArray(str.length)
            val charArray = str.toCharArray()
            for (index in str.indices) {
                result[index] = (charArray[index].code xor table[index].code).toChar()
            }
            return String(result)
        }
    }
}
