/*
 * Holds an integer game id together with an optional title string.
 */
package app.model3

data class Game(
    val gameId: Int,
    val title: String?,
)
