package app.result

/**
 * Default failure transform used by [getOrThrow].
 *
 * A [Failure] payload is converted to an [IllegalStateException] whose message is the
 * payload's string form.
 */
internal object ErrorThrower : (Any) -> Nothing {
    /**
     * Converts a failure payload into an exception.
     *
     * @param failure The failure payload being converted.
     * @throws IllegalStateException Always thrown, with the payload's string form as message.
     */
    override fun invoke(failure: Any): Nothing {
        // The Nothing return type lets the call stand in any expression, as in getOrThrow's when
        // branch.
        throw IllegalStateException(
            failure.toString(),
        )
    }
}
