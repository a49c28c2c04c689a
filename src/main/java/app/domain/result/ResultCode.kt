package app.domain.result

import com.netflix.games.errors.ErrorCodes

/**
 * Outcome of a leaderboard request. [code] is the public error code handed to the game (0 when
 * there is no error).
 */
enum class ResultCode(val code: Int) {
    SUCCESS(0),
    READY(0),
    EMPTY_ID(ErrorCodes.Leaderboards.LEADERBOARD_NAME_INVALID),
    NO_USER_AGENT(-2),
    NO_PROFILE(-3),
    EMPTY(ErrorCodes.Leaderboards.LEADERBOARD_NOT_FOUND),
    NOT_FOUND(ErrorCodes.Leaderboards.LEADERBOARD_NOT_FOUND),
    BARE_OBJECT(ErrorCodes.Leaderboards.LEADERBOARD_PLAYER_ENTRY_NOT_FOUND),
    NO_PLAYER_ENTRIES(ErrorCodes.Leaderboards.LEADERBOARD_PLAYER_ENTRY_NOT_FOUND),
    ERROR_VERSION_NOT_FOUND(ErrorCodes.Leaderboards.LEADERBOARD_VERSION_NOT_FOUND),
    NETWORK_ERROR(-7),
    ERROR(-1),
    UNKNOWN(-1),
    UNKNOWN_ERROR(-1),
}
