/*
 * Wraps a suspend lambda that, when run in a coroutine scope, sends the
 * OpenContinueToPlayImpression event to the held handler. Its companion also has a string decoder
 * that builds its key table once into a shared static field and reuses it on later calls.
 */
package unnamed

import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that reports the continue-to-play impression to the event handler.
 */
class ContinueToPlayImpressionLambda(
    val discoveryMenuFragmentEventHandler: DiscoveryMenuFragmentEventHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        discoveryMenuFragmentEventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression)
    }

    companion object {
        @JvmField
        var xorKeyTable: CharArray? = null

        /**
         * Decodes a string by XOR-ing each char with a lazily generated key table.
         */
        @JvmStatic
        fun decodeString(value: String): String {
            // The table is filled only while the field is null, so the first call builds all 32767
            // entries and every later call reuses them.
            xorKeyTable ?: run {
                val array = CharArray(32767)
                xorKeyTable = array
                var prev = 3
                for (i in 0 until 32767) {
                    // Each key depends on the previous one and on the index. The modulo keeps
                    // every entry within 0..62.
                    prev = (prev + (prev xor i) + 15) % 63
                    array[i] = prev.toChar()
                }
            }
            val result = CharArray(value.length)
            val encryptedChars = value.toCharArray()
            // The result array starts zeroed, so each output char is the input char XOR the key at
            // the same index. The input must not be longer than the 32767-entry table.
            for (i in value.indices) {
                result[i] = (result[i].code + (encryptedChars[i].code xor xorKeyTable!![i].code)).toChar()
            }
            return String(result)
        }
    }
}
