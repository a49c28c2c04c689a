package app.platform

/**
 * Callback for read result.
 */
fun interface ReadCallback {
    /**
     * A fun interface, so ZenvaDexBlobStore can pass a lambda here.
     */
    fun onResult(result: ReadResult)
}
