/*
 * Restores a list of strings stored as JSON under the preference key autoHandlesServed when the
 * object is built, using the context for storage and the game session for error reporting. The
 * served list starts empty and is replaced only if the stored JSON parses. A failed parse is
 * logged and reported, and the list stays empty.
 */
package autohandle

import android.content.Context
import app.gamesession.GamePlayerSession
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.util.ErrorCallback
import com.netflix.mediaclient.util.SharedPrefs
import unnamed.StringCatalogDelta
import unnamed.StringCatalogZeta
import unnamed.StringPoolGamma

class AutoHandleCache(@JvmField val context: Context, @JvmField val host: GamePlayerSession) {

    /**
     * Publicly mutable and never null: it stays an empty list when nothing is stored or parsing
     * fails.
     */
    @JvmField
    var served: java.util.ArrayList<String> = java.util.ArrayList<String>()

    init {
        // A missing key yields null, which skips parsing entirely.
        val servedJson = SharedPrefs.getString2(context, "autoHandlesServed", null)
        if (servedJson != null) {
            try {
                // The type token supplies the generic ArrayList<String> type Gson needs. A stored
                // JSON null makes fromJson return null, and the cast then throws, which the catch
                // below handles.
                served = ErrorCallback.getGson().fromJson<java.util.ArrayList<String>>(
                    servedJson,
                    AutoHandleListTypeToken().type
                ) as java.util.ArrayList<String>
            } catch (e: Exception) {
                Log.debugFormat(
                    StringCatalogDelta.decode(11059),
                    StringPoolGamma.decode(11081),
                    arrayOf<Any?>(e)
                )
                // Besides the debug log, this reports an ErrorOccurred event with an
                // internal-error status and the stack trace, tagged with the host session's id.
                Logger.logEvent(
                    ErrorOccurred(
                        null,
                        ErrorType.identity,
                        ErrorDetails(
                            StringCatalogZeta.decode(11081),
                            StatusCode.INTERNAL_ERROR.toString(), false, e.stackTraceToString(), null
                        ),
                        host.sessionId
                    )
                )
            }
        }
    }

    companion object
}
