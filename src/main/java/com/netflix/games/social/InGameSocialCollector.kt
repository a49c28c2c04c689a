/*
 * Keeps the in-game social activity reacting to its view model's success state. Also offers a
 * shared string decoder whose key table is built lazily on the first call and then reused by later
 * calls.
 */
package com.netflix.games.social

import kotlinx.coroutines.flow.asStateFlow

class InGameSocialCollector(
    private val activity: InGameSocialActivity
) {
    suspend fun start() {
        // This suspends until the calling coroutine is cancelled, because collecting a StateFlow
        // never completes on its own.
        activity.inGameSocialViewModel.successState.asStateFlow().collect(Collector(activity))
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        // Builds the XOR key table once, then XORs each input character with it.
        @JvmStatic
        fun decodeString(data: String): String {
            if (decodeTable == null) {
                val j = 0x7FFF
                decodeTable = CharArray(j)
                var k = 3
                for (i in 0 until j) {
                    // k stays between 0 and 62, so the sum never overflows and each key char is
                    // small.
                    k = (k + (k xor i) + 39) % 63
                    decodeTable!![i] = k.toChar()
                }
            }
            val result = CharArray(data.length)
            val chars = data.toCharArray()
            for (i in data.indices) {
                // XOR with the same key undoes itself, so decoding an output again restores the
                // input.
                result[i] = (chars[i].code xor decodeTable!![i].code).toChar()
            }
            return String(result)
        }
    }
}
