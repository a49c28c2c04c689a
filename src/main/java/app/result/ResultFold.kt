package app.result

import kotlin.NoWhenBranchMatchedException

/**
 * Success yields its value, and Failure throws through ErrorThrower.
 */
fun MappableResult.getOrThrow(): Any? {
    val onFailure = ErrorThrower
    return when (this) {
        is Success<*> -> value
        is Failure<*> -> onFailure(error)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Failure yields defaultValue instead of throwing. Other subtypes throw
 * NoWhenBranchMatchedException.
 */
fun MappableResult.fold(defaultValue: Boolean): Any? {
    val onFailure = ConstantFunction(defaultValue)
    return when (this) {
        is Success<*> -> value
        is Failure<*> -> onFailure(error)
        else -> throw NoWhenBranchMatchedException()
    }
}
