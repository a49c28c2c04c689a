package app.model

/**
 * An entry of a player list, keyed by name (the player's id). kind is 0 for every player entry.
 */
abstract class NamedEntity(
    val name: String,
    val kind: Int,
)
