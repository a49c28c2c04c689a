/*
 * Holds the shared values for configuration-error logging and the string decoding that produces
 * them. reset fills the tag, source and message name through decodeString, once from init and
 * again on each call. logError writes the exception to the local log under the tag and sends an
 * error event with the message, source, stack trace and current game-play session id.
 */
package app.settings

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

object ErrorReporter {
    @JvmField
    var keyTable: CharArray? = null
    private var messageName: String? = null
    private var errorSource: String? = null
    private var logTag: String? = null

    init {
        reset(false)
    }

    @JvmStatic
    fun reset(resetSelf: Boolean) {
        if (resetSelf) reset(false)
        logTag = decodeString("")
        errorSource = decodeString("")
        messageName = decodeString("")
    }

    // XORs each character with a lazily generated key table
    @JvmStatic
    fun decodeString(s: String): String {
        // The key table is built once, on the first decode, and reused afterwards; each entry is
        // derived from the previous key and its index, so entries must be generated in order.
        if (keyTable == null) {
            keyTable = (CharArray(32767).also { keyTable = it }.apply {
                var key = 3
                var index = 0
                while (index < size) {
                    key = (key + (key xor index) + 60) % 63
                    this[index] = key.toChar()
                    index++
                }
            })
        }
        val decoded = CharArray(s.length)
        val chars = s.toCharArray()
        var i = 0
        // Character i is XORed with key i, so inputs may be at most 32767 characters, the table
        // length.
        while (i < s.length) {
            decoded[i] = (chars[i].code xor keyTable!![i].code).toChar()
            i++
        }
        return String(decoded)
    }

    /**
     * Logs an error both to Netflix CL and to local logs.
     */
    fun logError(message: String, e: Exception) {
        Log.errorFormat(logTag, message, e)
        val errorDetails = ErrorDetails(
            message,
            errorSource,
            false,
            Log.getStackTrace(e),
            null
        )
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.config,
                errorDetails,
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
    }
}
