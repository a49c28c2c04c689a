package app.status

/** Whether a player is online now, as far as the social database knows. */
enum class PlayerStatus {
    ONLINE,
    OFFLINE,
    UNKNOWN,
}
