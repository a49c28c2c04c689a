package app.avatar

/**
 * The picture shown for a player; every caller uses the default one.
 */
enum class PlayerAvatar {
    DEFAULT,
}
