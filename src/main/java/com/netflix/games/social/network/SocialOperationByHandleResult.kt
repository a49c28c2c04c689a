/*
 * Carries a social operation's nullable handle and decodes strings by XOR against a key stream
 * built on first use and shared by all calls.
 */
package com.netflix.games.social.network

data class SocialOperationByHandleResult(val handle: String?) {
    companion object {
        @JvmField
        var xorKey: CharArray? = null

        @JvmStatic
        fun decryptString(src: String): String {
            if (xorKey == null) {
                val xorLen = Short.MAX_VALUE
                xorKey = CharArray(xorLen.toInt())

                // The key stream is built once and reused for every call.
                var d = 3
                for (i in 0 until xorLen) {
                    // Each key character depends on the previous value and the index, so the
                    // sequence is fixed for every run.
                    d = (d + (d xor i) + 46) % 63
                    xorKey!![i] = d.toChar()
                }
            }

            val output = CharArray(src.length)
            for ((i, _) in src.withIndex()) {
                // Each character is XORed with the key character at the same index, so decoding a
                // decoded string returns the input.
                output[i] = (src[i].code xor xorKey!![i].code).toChar()
            }
            return String(output)
        }
    }
}
