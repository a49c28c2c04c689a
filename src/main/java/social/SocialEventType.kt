package social

/**
 * The live social events the SDK subscribes to, one topic each. An incoming topic name is matched
 * to the first type (in declaration order) whose [topic] it contains, so UNBLOCKED is declared
 * before BLOCKED, whose topic it contains.
 */
enum class SocialEventType {
    PRESENCE,
    FRIENDSHIP_CREATED,
    FRIENDSHIP_REMOVED,
    INVITE_RECEIVED,
    INVITE_ACCEPTED,
    INVITE_WITHDRAWN,
    UNBLOCKED,
    BLOCKED;

    /** The topic name: the type's own name, the same on the subscribing and the sending side. */
    val topic: String get() = name

    fun topic(): String = topic
}
