/*
 * Holds a player id with a presence status as a value: equality and hashing use exactly these two
 * fields.
 */
package com.netflix.games.social

open class PresenceInfo(val playerId: String, val status: PresenceStatus) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresenceInfo) return false

        if (playerId != other.playerId) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = playerId.hashCode()
        // For example, the result is 31 times the playerId hash plus the status hash.
        result = 31 * result + status.hashCode()
        return result
    }
}
