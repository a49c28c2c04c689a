/*
 * Pairs a GraphQL __typename with a movie-or-show entity and compares by both values.
 */
package app.model3

data class UnifiedEntity2(
	val __typename: String,
	val movieOrShowEntity: MovieOrShowEntity,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is UnifiedEntity2) return false

		if (__typename != other.__typename) return false
		if (movieOrShowEntity != other.movieOrShowEntity) return false

		return true
	}

	override fun hashCode(): Int {
		var result = __typename.hashCode()
		// With hashes a for __typename and b for movieOrShowEntity, the result is 31·a + b.
		result = 31 * result + movieOrShowEntity.hashCode()
		return result
	}

	/**
	 * The label printed is "UnifiedEntity", not the class name.
	 */
	override fun toString(): String = buildString {
		append("UnifiedEntity(")
		append("__typename=$__typename, ")
		append("movieOrShowEntity=$movieOrShowEntity")
		append(')')
	}
}
