package app.eventsink

/**
 * The events put into the host app's event sink under their [value]: the game's lifecycle
 * (gamePlayEvents) and the player-access events (eventlog).
 */
enum class EventType {
    Start,
    Heartbeat,
    Stop,
    uiShown,
    uiHidden,
    changed;

    val value: String get() = name
}
