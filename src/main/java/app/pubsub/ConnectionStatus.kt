package app.pubsub

/**
 * The public state of the live-events session: [OnByDefaultFlag] while it is up, [OffByDefaultFlag]
 * while it is down.
 */
sealed class ConnectionStatus
