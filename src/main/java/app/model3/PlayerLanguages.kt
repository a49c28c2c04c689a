/*
 * Holds a player's preferred and default language for a game as two non-null strings, with value
 * equality over both.
 */
package app.model3

class PlayerLanguages(
    val preferredLanguageForGame: String,
    val defaultLanguageForGame: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerLanguages) return false

        if (preferredLanguageForGame != other.preferredLanguageForGame) return false
        if (defaultLanguageForGame != other.defaultLanguageForGame) return false

        return true
    }

    /**
     * The hash is 31 * hash(preferred) + hash(default), consistent with equals, which compares
     * both fields.
     */
    override fun hashCode(): Int {
        var result = preferredLanguageForGame.hashCode()
        result = 31 * result + defaultLanguageForGame.hashCode()
        return result
    }

    override fun toString(): String =
        "NgpPlayer(preferredLanguageForGame=$preferredLanguageForGame, defaultLanguageForGame=$defaultLanguageForGame)"
}
