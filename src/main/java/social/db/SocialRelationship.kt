package social.db

/**
 * How a player stands to the current profile, as stored in the social database (by [value]).
 * The first seven constants are the stored relationship states and their order is relied on by
 * ordinal (NotificationStateResolver, SocialDbSummarizer, SocialPlayerQueries): 0-1 not connected,
 * 2 invite sent, 3-4 invite received, 5 friends, 6 blocked. The later constants name the list/topic
 * filters of the social database; the companion's names stand for stored states.
 */
enum class SocialRelationship(val value: Int) {
    NONE(0),
    RECOMMENDED(1),
    OUTGOING_FRIEND_REQUEST(2),
    INCOMING_FRIEND_REQUEST(3),
    MUTUAL_REQUEST(4),
    FRIEND(5),
    BLOCKED(6),
    FOLLOWER(7),
    INVITE_RECEIVED(13),
    INVITE_WITHDRAWN(15),
    FRIENDSHIP(16),
    CONNECTED(17),
    DISCOVERED(18),
    PRESENCE(25),
    SHARE(26),
    SETTINGS(27),
    FRIENDS(28),
    ALL(29);

    companion object {
        /** Every constant by its stored value. */
        @JvmField
        val byValue: Map<Int, SocialRelationship> = values().associateBy { it.value }

        @JvmField
        val mapProvider = RelationshipMapProvider()

        // Other names of the stored "invite received" state (the invite sync, the notification query).
        @JvmField
        val INCOMING_REQUEST = INCOMING_FRIEND_REQUEST
        @JvmField
        val INVITATION_RECEIVED = INCOMING_FRIEND_REQUEST

        // The results of SocialUtils.resolvePresenceState, in the order of its branches: blocked, a
        // suggestion or not connected, invite sent, invite received, friends.
        @JvmField
        val UNAVAILABLE = BLOCKED
        @JvmField
        val ONLINE = RECOMMENDED
        @JvmField
        val OFFLINE = NONE
        @JvmField
        val BUSY = OUTGOING_FRIEND_REQUEST
        @JvmField
        val PLAYING = INCOMING_FRIEND_REQUEST
        @JvmField
        val AWAY = FRIEND

        // The action sheet's states (SocialActionsContent): friends, blocked, the two not connected.
        @JvmField
        val FRIEND_PLAYER_BLOCKED = FRIEND
        @JvmField
        val UNBLOCK_PENDING = BLOCKED
        @JvmField
        val FRIEND_PLATFORM_BLOCKED = NONE
        @JvmField
        val FRIEND_MUTUALLY_BLOCKED = RECOMMENDED
    }
}
