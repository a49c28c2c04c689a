/*
 * Coroutine exception handler that logs only the message of an uncaught exception, not its stack
 * trace, under the nf_socialUiAgentImpl tag, and does not rethrow it; the caller supplies the
 * context key.
 */
package social

import com.netflix.mediaclient.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.StringTable9

/**
 * ExceptionLogger is a CoroutineExceptionHandler to log exceptions
 */
class ExceptionLogger(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.errorFormat("nf_socialUiAgentImpl", StringTable9.resolve(2697), exception.message)
    }
}
