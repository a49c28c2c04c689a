package app.ngp.errors

/**
 * Receives the message of an error met while handling an operation.
 */
interface NgpErrorHandler {
    fun reportError(message: String)
}

/**
 * The name the realtime command handlers give the same error sink.
 */
typealias ErrorCallback = NgpErrorHandler
