package app.model

/**
 * Who may see the player online: everyone, or only friends.
 */
enum class VisibilitySetting {
    EVERYONE,
    FRIENDS_ONLY,
}
