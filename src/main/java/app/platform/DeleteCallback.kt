package app.platform

/**
 * Callback for delete result.
 */
fun interface DeleteCallback {
    /**
     * A fun interface, so ZenvaDexBlobStore can pass a lambda here.
     */
    fun onResult(result: DeleteResult)
}
