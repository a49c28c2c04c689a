/*
 * Holds an id and an optional packageName as a value type, equal when both match.
 */
package app.model3

class PinotNavigateToAppStoreAction(
    val id: String,
    val packageName: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinotNavigateToAppStoreAction) return false
        if (id != other.id) return false
        if (packageName != other.packageName) return false

        return true
    }

    override fun hashCode(): Int {
        var _hash = id.hashCode()
        // A null packageName adds 0, so the hash is then 31 times the id's hash.
        _hash = 31 * _hash + (packageName?.hashCode() ?: 0)
        return _hash
    }

    override fun toString(): String {
        return "OnPinotNavigateToAppStoreAction(id=$id, packageName=$packageName)"
    }
}
