package social.db

class NotificationStateResolver {
    fun resolveNotificationState(
        prevNotificationState: NotificationState,
        prevRelationship: SocialRelationship,
        newRelationship: SocialRelationship,
        isColdStart: Boolean
    ): NotificationState {
        // Order matters. Cold start is checked first, and it is the only branch that moves a
        // player out of KNOWN or PENDING.
        return when {
            isColdStart -> {
                // This matches on ordinal position, so reordering the SocialRelationship constants
                // changes every result.
                when (newRelationship.ordinal) {
                    3, 4 -> NotificationState.KNOWN
                    5 -> NotificationState.PENDING
                    else -> NotificationState.NONE
                }
            }

            prevNotificationState == NotificationState.KNOWN -> NotificationState.KNOWN // Players under this state stay in this state until a cold start.
            prevNotificationState == NotificationState.PENDING -> NotificationState.PENDING // Players under this state stay in this state until a cold start.
            prevRelationship == newRelationship -> prevNotificationState // Nothing changed, no state changes
            newRelationship.ordinal == 3 || newRelationship.ordinal == 4 -> NotificationState.ADDED
            newRelationship.ordinal == 5 -> {
                // Coming from FOLLOWER, the result is UPDATED instead of PENDING.
                if (prevRelationship == SocialRelationship.FOLLOWER) {
                    NotificationState.UPDATED
                } else {
                    NotificationState.PENDING
                }
            }
            else -> NotificationState.NONE
        }
    }

}
