/*
 * Extension folds over a result: a Success yields its value, while a Failure either throws an
 * IllegalStateException carrying the error's string form or returns a given default.
 */
package app.result

import kotlin.NoWhenBranchMatchedException

fun <A> MappableResult<A, *>.getOrThrow(): A {
    val onFailure = ErrorThrower
    return when (this) {
        is Success -> value
        is Failure<*> -> onFailure(error)
        else -> throw NoWhenBranchMatchedException()
    }
}

@Suppress("UNCHECKED_CAST")
fun <A> MappableResult<A, *>.getOrDefault(defaultValue: A): A {
    // The ConstantFunction returns defaultValue whatever the error is, so Failure("x") yields
    // defaultValue.
    val onFailure = ConstantFunction(defaultValue)
    return when (this) {
        is Success -> value
        is Failure<*> -> onFailure(error) as A
        else -> throw NoWhenBranchMatchedException()
    }
}
