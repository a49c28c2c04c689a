/*
 * Reports a game error by building an ErrorOccurred event from the status-derived name and code,
 * the fatal flag, the detail text and the current game-play session id, then sending it through
 * Logger.
 */
package app.errorreporting

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider

class ErrorReporter(target: AccessEventLoggerImpl) {
  val target: AccessEventLogger = target

  fun reportError(type: ErrorType, detail: String, status: Status, fatal: Boolean) {
    val errorCode = status.a().a.toString()
    val errorName = status.a().name
    // The detail text is sent as a one-element array.
    val occurred = ErrorOccurred(
      null,
      type,
      ErrorDetails(
        errorName,
        errorCode,
        fatal,
        null,
        arrayOf(detail)
      ),
      NetflixPlatformProvider.getGamePlaySessionId()
    )
    Logger.logEvent(occurred)
  }
}
