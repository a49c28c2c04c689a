package com.netflix.nfgsdk.internal.zenvadex.queue.db

data class RequestEntry(
    @JvmField var sequentialId: Long,
    @JvmField val profileGuid: String,
    @JvmField val slotId: String,
    @JvmField val base64Content: String?,
    @JvmField val localSystemTimeMs: Long,
    @JvmField val requestUuid: String,
    @JvmField val type: Int
) {
    companion object {
        @JvmField
        var keyTable:CharArray? = null

        // Decodes a string obfuscated with this class's key table.
        @JvmStatic
        fun decode(s:String):String {
            // Same scheme as ZenvaDexException but with 51 added instead of 119, so the tables
            // differ and strings are not interchangeable.
            if (keyTable == null) {
                keyTable = CharArray(32767)
                var i = 0
                var seed = 3
                while (i < keyTable!!.size) {
                    // Seed stays below 63 and i below 32767, so the sum cannot overflow Int.
                    seed = (seed + (seed xor i) + 51) % 63
                    keyTable!![i] = seed.toChar()
                    i += 1
                }
            }
            val result = CharArray(s.length)
            val key = s.toCharArray()
            // XOR is its own inverse, so applying this twice returns the input.
            for (j in result.indices) {
                val code = key[j].code
                val keyValue = keyTable!![j].code
                result[j] = (code xor keyValue).toChar()
            }
            return String( result)
        }
    }
}
