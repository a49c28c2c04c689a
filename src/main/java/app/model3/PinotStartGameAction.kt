/*
 * Holds one id string, and equality and hashing use only that id, so instances with equal ids
 * match as map keys.
 */
package app.model3

class PinotStartGameAction(
    val id: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinotStartGameAction) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String = "OnPinotStartGameAction(id=$id)"
}
