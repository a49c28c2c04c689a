/*
 * Exception carrying a message and a cause; its companion turns strings back by XORing each
 * character with a shared key table built on first use.
 */
package com.netflix.nfgsdk.internal.zenvadex

class ZenvaDexException(message:String, th:Throwable) : Exception(message,th) {
    companion object {
        @JvmField
        var keyTable:CharArray? = null

        // Decodes a string obfuscated with this class's key table.
        @JvmStatic
        fun decode(s:String): String {
            // The table is filled on the first call only, and later calls reuse it.
            if (keyTable == null) {
                keyTable = CharArray(32767)
                var seed = 3
                for (index in keyTable!!.indices) {
                    // Each entry depends on the previous seed, so the table is filled in index
                    // order and every value stays within 0..62.
                    seed = (seed + (seed xor index) + 119) % 63
                    keyTable!![index] = seed.toChar()
                }
            }
            val res = CharArray(s.length)
            val keyCharArray = s.toCharArray()
            // Character i pairs with table entry i, so input longer than 32767 characters runs
            // past the table.
            for (i in s.indices) {
                res[i] = (keyCharArray[i].code xor keyTable!![i].code).toChar()
            }
            return String( res)
        }
    }
}
