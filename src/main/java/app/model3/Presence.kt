/*
 * Holds a nullable status, app and activeAt; equals compares all three and hashCode combines them.
 */
package app.model3

import app.graphql.schema.PresenceStatus

class Presence(
    val status: PresenceStatus?,
    val app: App?,
    val activeAt: Any?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Presence) return false
        if (status != other.status) return false
        if (this.app != other.app) return false
        if (activeAt != other.activeAt) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null hashes as 0 and every step multiplies by 31 before adding, so with all three
        // fields null the result is 0.
        var result = status?.hashCode() ?: 0
        result = 31 * result + (this.app?.hashCode() ?: 0)
        result = 31 * result + (activeAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Presence(status=$status, app=${this.app}, activeAt=$activeAt)"
}
