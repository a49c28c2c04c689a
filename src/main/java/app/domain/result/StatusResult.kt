package app.domain.result

/** Abstract base result carrying a [ResultCode]. */
internal abstract class StatusResult(val status: ResultCode)
