package app.platform

/**
 * Failure result that carries only a status and an optional description.
 */
class ErrorResult(status: ExtensionSet, errorDescription: String? = null) : BlobResult(status, errorDescription)
