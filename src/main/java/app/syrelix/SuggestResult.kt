package app.syrelix

import autohandle.ResultStatus

/**
 * This class represents the outcome of
 * fetching a suggested handle from the server.
 * If status is SUCCESS, then the handle
 * value will contain the suggested handle and
 * retryMs will contain the service suggested retry time in milliseconds.
 */
data class SuggestResult(
        val status: ResultStatus,
        val handle: String? = null,
        val retryMs: Int = 0,
        val errorDescription: String? = null,
) {
    /**
     * Labels the output "Result" rather than the class name; the fields and their order match the
     * generated data class form.
     */
    override fun toString(): String =
            "Result(status=$status, handle=$handle, retryMs=$retryMs, errorDescription=$errorDescription)"
}
