package app.platform

/**
 * Callback for conflict resolution result.
 */
fun interface ResolveCallback {
    /**
     * Receives an ErrorResult, since resolving a conflict returns no data.
     */
    fun onResult(result: ErrorResult)
}
