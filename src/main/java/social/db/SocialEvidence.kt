package social.db

/** Why a player is suggested to the current profile, as stored with the player (a JSON list in the social database). */
enum class SocialEvidence {
    NONE,
    MUTUAL_FRIEND,
}
