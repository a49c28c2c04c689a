/*
 * Wraps a single id string, and equality, hash and text form all depend on that id alone, so two
 * snapshots with the same id are interchangeable.
 */
package app.ngp

class CurrentSnapshot4(val id: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentSnapshot4) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "CurrentSnapshot(" + "id=$id" + ')'
    }
}
