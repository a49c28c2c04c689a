/*
 * Extension helpers that route result failures and plain messages to a CoroutineLogScope's logger
 * and tag. Both result helpers return their receiver unchanged on every path, so they can sit
 * inside a call chain.
 */
package app.valralio

import app.result.Failure
import app.result.MappableResult
import app.result.Success
import com.netflix.games.Error
import com.netflix.games.NetflixResult

fun <T> NetflixResult<T>.logFailure(
  d: CoroutineLogScope,
  toMessage: (Error) -> String = ResultToString
): NetflixResult<T> {
  // Returns early when there is no error, so error!! below only runs with a non-null error.
  error != null || return this
  val logger = d.logger
  val tag = d.tag
  // Only wraps the failure message lazily; nothing is written.
  val message = { toMessage(error!!) }
  return this
}
fun <A, X : Any> MappableResult<A, X>.logFlowFailure(
  d: CoroutineLogScope,
  toMessage: (X) -> String = ObjectToString
): MappableResult<A, X> = when (this) {
  is Success -> this
  is Failure<X> -> {
    val logger = d.logger
    val tag = d.tag
    // Only wraps the failure message lazily; nothing is written.
    val message = { toMessage(this.error) }
    this
  }
}
/**
 * Debug, info and error helpers forward to logMessage, logTaggedMessage and logWarningMessage,
 * each with the scope's tag.
 */
fun CoroutineLogScope.logDebugMessage(message: String) {
  logger.logMessage(tag, message)
}
fun CoroutineLogScope.logInfoMessage(message: String) {
  logger.logTaggedMessage(tag, message)
}
fun CoroutineLogScope.logErrorMessage(message: String) {
  logger.logWarningMessage(tag, message)
}
