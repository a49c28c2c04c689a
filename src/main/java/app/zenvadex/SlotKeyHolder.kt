package app.zenvadex

/**
 * State of a row of slot_table, stored as its ordinal: 0 in step with the server, 1 saved
 * locally, 2 in conflict, 3 saved locally and waiting to be sent.
 */
enum class SlotKeyHolder {
    REMOTE,
    LOCAL,
    CONFLICT,
    PENDING;

    companion object {
        /** The states that hold the player's local copy. */
        fun supportedValues(): List<Int> = SlotKindCompanion.supportedValues()

        /** The local copies that a conflict is resolved against. */
        fun conflictStates(): List<Int> = SlotKindCompanion.supportedValues()
    }
}
