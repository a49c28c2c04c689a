/*
 * Holds one nullable string; a null value hashes to 0 and equals only another instance whose value
 * is also null.
 */
package app.ngp

class LocalizedDescription8(val value: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalizedDescription8) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LocalizedDescription1(" + "value=$value" + ')'
    }
}
