/*
 * Reports NGP errors by logging a message and forwarding it to a shared ErrorReporter as an
 * internal-server error. The companion holds the shared instance, the sink and decodeString, which
 * turns stored strings into text by XOR against a key table. The log tag given to LogTagProvider
 * is decoded the same way.
 */
package app.ngp.errors

import activity.DetailedStatus
import app.errorreporting.AccessEventLoggerImpl
import app.errorreporting.ErrorReporter
import app.text.LogTagProvider
import com.netflix.android.volley.toolbox.a_2
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import unnamed.StringTable6

class NgpErrorReporter : LogTagProvider(
    decodeString("E]DwnomBt`^")), NgpErrorHandler {

    companion object {
        // Key table for decodeString, built on first use
        @JvmField
        var xorKeyTable: CharArray? = null

        @JvmStatic
        fun decodeString(
            encoded: String,
        ): String {
            // The table is built once, on the first call, by a recurrence whose values stay in
            // 0..62. For example, i=0 gives ((3 xor 0)+3+37)%63 = 43.
            if (xorKeyTable == null) {
                xorKeyTable = CharArray(32767)
                var key = 3

                for (i in xorKeyTable!!.indices) {
                    key = ((key xor i) + key + 37) % 63
                    xorKeyTable!![i] = key.toChar()
                }
            }

            val resultChars = CharArray(encoded.length)
            val inputChars = encoded.toCharArray()

            // Each char is XORed with the key at its own index, so inputs must not be longer than
            // 32767 chars.
            for (i in inputChars.indices) {
                resultChars[i] = (inputChars[i].toInt() xor xorKeyTable!![i].toInt()).toChar()
            }

            return String(resultChars)
        }


        @JvmField
        val INSTANCE = NgpErrorReporter()

        @JvmField
        val sink = ErrorReporter(AccessEventLoggerImpl())
    }

    override fun reportError(message: String) {
        val errorMessage = decodeString("y^x|um{y8jOwxc6|s\u0016lQx|gco\u001eddwpgbuT(\t") + message + ' '
        val errorMessage2 =
            if (errorMessage == null) decodeString(StringTable6.decodeChunk3(9270)) else errorMessage
        Log.errorMessage(getLogTag(), errorMessage2)
        sink.reportError(
            ErrorType.internalServer,
            a_2.a(
                decodeString("eiOJ&;Lx{jPdss6pvSoL+f}-eWzrmma%}BaZ}\\[N\u0018\u0004:"),
                message
            ),
            DetailedStatus(StatusCode.INTERNAL_ERROR),
            false
        )
    }
}
