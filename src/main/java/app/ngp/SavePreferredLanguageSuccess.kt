/*
 * Data holder for the saved per-game preferred language, printed under a different label than its
 * class name.
 */
package app.ngp

data class SavePreferredLanguageSuccess(
    val preferredLanguageForGame: String
) {
    override fun toString(): String =
        "OnNGPPlayer_SavePreferredLanguageSuccess(preferredLanguageForGame=$preferredLanguageForGame)"
}
