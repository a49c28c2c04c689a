/*
 * Pairs a __typename with an optional PinotCarouselSectionFragment as a value type; equality
 * compares both fields, and hashCode combines them.
 */
package app.model3

class CarouselSectionNode(
    val typename: String,
    val pinotCarouselSectionFragment: PinotCarouselSectionFragment?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselSectionNode) return false
        if (typename != other.typename) return false
        if (pinotCarouselSectionFragment != other.pinotCarouselSectionFragment) return false

        return true
    }

    override fun hashCode(): Int {
        var _hash = typename.hashCode()
        // A null fragment counts as 0, so with a typename hash of 5 the result is 31 * 5 = 155.
        _hash = 31 * _hash + (pinotCarouselSectionFragment?.hashCode() ?: 0)
        return _hash
    }

    override fun toString(): String {
        return "Node(__typename=$typename, pinotCarouselSectionFragment=$pinotCarouselSectionFragment)"
    }
}
