package achievements

import com.netflix.games.errors.ErrorCodes

/**
 * The outcome of an achievement call or sync, with the error code the game receives for it.
 */
enum class AchievementStatus(val code: Int) {
    SUCCESS(0),
    NOT_INITIALIZED(ErrorCodes.Common.PLATFORM_NOT_INITIALIZED),
    NO_PROFILE(ErrorCodes.Common.PLAYER_NOT_SELECTED),
    PROFILE_CHANGED(ErrorCodes.Common.INTERRUPTED_BY_PLAYER_SWITCH),

    /** The achievement is not known on the device (not stored for the profile). */
    UNAVAILABLE(ErrorCodes.Achievements.ACHIEVEMENT_NOT_FOUND),
    NETWORK_UNAVAILABLE(ErrorCodes.Common.NETWORK),
    INVALID_INPUT(ErrorCodes.Common.INTERNAL),
    INVALID_RESPONSE(ErrorCodes.Common.SERVICE_UNAVAILABLE),
    UNKNOWN(ErrorCodes.Common.INTERNAL),

    /** The server does not know the achievement. */
    BACKEND_KNOWN_FAILURE(ErrorCodes.Achievements.ACHIEVEMENT_NOT_FOUND),

    /** The server refused the change (archived, or still locked for a read receipt). */
    BACKEND_KNOWN_FAILURE_2(ErrorCodes.Achievements.ACHIEVEMENT_ARCHIVED),
    BACKEND_UNKNOWN_FAILURE(ErrorCodes.Common.SERVICE_UNAVAILABLE),
    CLIENT_BACKEND_REFERENCE_ID_ERROR(ErrorCodes.Common.PLAYER_NOT_SELECTED),
    CLIENT_NETWORK_APOLLO_ERROR(ErrorCodes.Common.NETWORK),
    CLIENT_UNKNOWN_APOLLO_ERROR(ErrorCodes.Common.INTERNAL),

    /** A date from the server did not parse. */
    DATE_PARSE(ErrorCodes.Common.INTERNAL),
}
