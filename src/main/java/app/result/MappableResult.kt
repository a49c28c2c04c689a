package app.result

/**
 * Outcome of a step in a result flow: a [Success] carrying a value of type [A], or a [Failure]
 * carrying an error of type [X]. Callers branch on the two with `when`.
 */
sealed interface MappableResult<out A, out X : Any>
