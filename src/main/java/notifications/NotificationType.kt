package notifications

/** What a social notification tells the current profile: a friend request came, or one was accepted. */
enum class NotificationType {
    FRIEND_REQUEST,
    FRIEND_ACCEPTED
}
