package app.sections

/** The kinds of player sections the social lists show. */
enum class PlayerListItemFactory {
    INVITES,
    FRIENDS,
    SUGGESTIONS,
    SEARCH_RESULTS,
    BLOCKED,
    PLAYERS,
}
