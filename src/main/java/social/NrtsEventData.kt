package social

/**
 * The data of an NRTS event.
 */
data class NrtsEventData(
    /**
     * The topic that the event is sent to.
     */
    val targetTopic: String,
    /**
     * The player id of the player that the event is sent to.
     */
    val targetPlayerId: String,
    /**
     * The player id of the player that the event is sent from.
     */
    val playerId: String,
    /**
     * The timestamp of the event.
     */
    val updatedAt: Long,
)
