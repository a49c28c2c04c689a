/*
 * Holds a typename, an entity id and an optional GameNode. Equality needs all three to match, and
 * two null onGame values count as equal.
 */
package app.model3

class UnifiedEntity(
    val typename: String,
    val unifiedEntityId: String,
    val onGame: GameNode?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnifiedEntity) return false

        if (typename != other.typename) return false
        if (unifiedEntityId != other.unifiedEntityId) return false
        if (onGame != other.onGame) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields combine in declaration order as (h(typename) * 31 + h(id)) * 31 + h(onGame),
        // with a null onGame adding 0.
        var result = typename.hashCode()
        result = 31 * result + unifiedEntityId.hashCode()
        result = 31 * result + (onGame?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "UnifiedEntity(__typename=$typename, unifiedEntityId=$unifiedEntityId, onGame=$onGame)"
}
