package app.result

/**
 * Represents an outcome that completed successfully.
 *
 * @param A The type of the value carried by this success.
 * @see MappableResult
 * @see Failure
 */
data class Success<out A>(val value: A) : MappableResult<A, Nothing>
