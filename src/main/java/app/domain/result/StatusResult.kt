package app.domain.result

/** Abstract base result carrying a [ResultCode]. */
abstract class StatusResult(val status: ResultCode)
