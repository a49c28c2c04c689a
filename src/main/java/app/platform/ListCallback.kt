package app.platform

/**
 * Callback for list result.
 */
fun interface ListCallback {
    /**
     * A fun interface, so ZenvaDexBlobStore can pass a lambda here.
     */
    fun onResult(result: ListResult)
}
