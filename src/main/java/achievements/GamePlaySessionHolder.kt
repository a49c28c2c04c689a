package achievements

/** The game play session the notifications belong to, for their client-logging events. */
class GamePlaySessionHolder(val gamePlaySessionId: String?)
