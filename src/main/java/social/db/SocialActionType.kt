package social.db

/** The actions a player can take on another player from the social screens. */
enum class SocialActionType {
    SEND_INVITE,
    ACCEPT_INVITE,
    DECLINE_INVITE,
    REMOVE_FRIEND,
    BLOCK,
    UNBLOCK,
    REPORT,
}
