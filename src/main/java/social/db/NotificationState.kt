package social.db

/**
 * Whether a player's change in relationship is still to be told to the current profile, stored
 * by [value]. NONE/KNOWN/PENDING/ADDED/UPDATED come from [resolve]; the READ/UNREAD states mark
 * friend and request notices once shown.
 */
enum class NotificationState(val value: Int) {
    NONE(0),
    KNOWN(1),
    PENDING(2),
    ADDED(3),
    UPDATED(4),
    FRIEND_UNREAD(5),
    FRIEND_READ(6),
    REQUEST_UNREAD(7),
    REQUEST_READ(8);

    companion object {
        private val resolver = NotificationStateResolver()

        /** The state after a player's relationship changes from [prevRelationship] to [newRelationship]. */
        @JvmStatic
        fun resolve(
            prevNotificationState: NotificationState,
            prevRelationship: SocialRelationship,
            newRelationship: SocialRelationship,
            isColdStart: Boolean,
        ): NotificationState =
            resolver.resolveNotificationState(prevNotificationState, prevRelationship, newRelationship, isColdStart)
    }
}
