package app.playeraccess

/**
 * Where an access check leaves the player: let in, or sent to the screen the SDK must show first.
 */
enum class PlayerAccessState {
    GRANTED,
    LOGIN_REQUIRED,
    PASSWORD_REQUIRED,
    PROFILE_GATE,
    PROFILE_MENU,
    HOME_MENU,
    OFFLINE,
    FAILED,
}
