package app.valralio

import app.result.MappableResult
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import app.valralio.logFailure as logFailureIn
import app.valralio.logFlowFailure as logFlowFailureIn

/**
 * A component that logs through a shared [EventLogger] under its own tag. The two member
 * extensions pass results through unchanged, logging failures on the way.
 */
interface CoroutineLogScope {
  val logger: EventLogger
  val tag: String

  fun <T> NetflixResult<T>.logFailure(
    toMessage: (Error) -> String = ResultToString
  ): NetflixResult<T> = logFailureIn(this@CoroutineLogScope, toMessage)

  fun <A, X : Any> MappableResult<A, X>.logFlowFailure(
    toMessage: (X) -> String = ObjectToString
  ): MappableResult<A, X> = logFlowFailureIn(this@CoroutineLogScope, toMessage)
}
