package notification

/** Revoking the token did not finish in time. */
object FragmentAdapter

/** The account agent for registering the token could not be reached. */
data class ConditionalNodeAdapter(val cause: Throwable)

/** The account agent for revoking the token could not be reached. */
data class PlayerAccessState(val cause: Throwable)

/** Writing the token to the preferences threw. */
data class AnyAction(val cause: Throwable)
